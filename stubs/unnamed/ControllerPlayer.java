// Stand-in for Media3's MediaController (Media3 is not served here): instead of binding to the
// session service through the system, it finds the app's session (SessionHolder's registry) in this
// process and forwards every command and read to that session's player.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import java.util.List;

/** A controller's player: connected to the playback service's session, it reads and commands that session's player. */
public final class ControllerPlayer implements PlayerAccess {
    /** How long to wait for the service's session before asking again (ms). */
    static final long RETRY_MS = 100;
    public final Context context;
    public final SessionConfig session;
    public final Bundle connectionHints;
    public final CallbackRegistry callbacks;
    public final Looper looper;
    public final CommandHandler connection;
    public final BrowserListener browserListener;
    public PlayerControl player;
    public boolean released;
    private boolean serviceStarted;

    public ControllerPlayer(Context context, SessionConfig session, Bundle connectionHints, CallbackRegistry callbacks,
                            Looper looper, CommandHandler connection, BrowserListener browserListener) {
        this.context = context;
        this.session = session;
        this.connectionHints = connectionHints;
        this.callbacks = callbacks;
        this.looper = looper;
        this.connection = connection;
        this.browserListener = browserListener;
    }

    /** Connects to the service's session: starts the service first if it runs none, and asks again until it does. */
    public void connect(CommandHandler connection) {
        if (released || connection.isDone()) {
            return;
        }
        SessionHolder found = null;
        synchronized (SessionHolder.sessionLock) {
            for (SessionHolder holder : SessionHolder.sessions.values()) {
                if (!holder.impl.released) {
                    found = holder;
                }
            }
        }
        if (found != null) {
            player = found.impl.player;
            connection.set(this);
            return;
        }
        if (!serviceStarted) {
            serviceStarted = true;
            context.startService(new Intent().setComponent(session.service));
        }
        new Handler(looper).postDelayed(() -> connect(connection), RETRY_MS);
    }

    /** Releases a connection: a pending one is cancelled, a connected player is released. */
    public static void releaseFuture(CommandHandler connection) {
        ControllerPlayer player = connection.get();
        connection.cancel();
        if (player != null) {
            player.release();
        }
    }

    public void release() {
        released = true;
        player = null;
    }

    public void addListener(d93 listener) {
        if (player != null) {
            player.addListener(listener);
        }
    }

    public void removeListener(d93 listener) {
        if (player != null) {
            player.removeListener(listener);
        }
    }

    public void play() {
        player.play();
    }

    public void pause() {
        player.pausePlayback();
    }

    public void stop() {
        player.stopPlayback();
    }

    public void next() {
        player.nextItem();
    }

    public void previous() {
        player.previousItem();
    }

    public void seekTo(long position) {
        player.seekTimeline(position);
    }

    public void seekToItem(int index) {
        player.seekToItem(index);
    }

    public void setRepeatMode(int mode) {
        player.setRepeatOne(mode);
    }

    public void setShuffle(boolean enabled) {
        player.setShuffle(enabled);
    }

    public void setQueue(List items, int startIndex, boolean playWhenReady) {
        player.setItems(items, startIndex, C_TIME_UNSET);
        player.setPlayWhenReady(playWhenReady);
    }

    /** "No position given" as the player takes it. */
    static final long C_TIME_UNSET = -9223372036854775807L;

    @Override
    public boolean shuffleEnabled() {
        return player.getShuffleModeEnabled();
    }

    @Override
    public ItemTimeline timeline() {
        return new ItemTimeline(player.getMediaItemCount());
    }

    @Override
    public int itemCount() {
        return player.getMediaItemCount();
    }

    @Override
    public MediaItemParser itemAt(int index) {
        return player.getMediaItemAt(index);
    }

    @Override
    public h83 deviceInfo() {
        h83 info = player.getDeviceInfo();
        return info != null ? info : new h83();
    }

    @Override
    public int playbackState() {
        return player.getPlaybackState();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public int currentIndex() {
        return player.getCurrentWindowIndex();
    }

    @Override
    public long currentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return player.getDuration();
    }

    @Override
    public int repeatMode() {
        return player.getRepeatMode();
    }

    @Override
    public PlayerError error() {
        kl0 error = player.getPlaybackError();
        return error == null ? null : new PlayerError(error.getMessage(), 1000);
    }
}
