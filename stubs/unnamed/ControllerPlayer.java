// Stand-in for Media3's MediaController (Media3 is not served here): instead of binding to the
// session service through the system, it finds the app's session (SessionHolder's registry) in this
// process and forwards every command and read to that session's player. Once that session is
// released, it connects to the next one the service makes, as a bound controller does when the
// system creates its service again.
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
    /** The session connected to; its player is player. */
    public SessionImpl sessionImpl;
    public boolean released;
    private boolean serviceStarted;
    /** The listeners added, moved to the player of each session connected to. */
    private final java.util.List<d93> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The controllers made in this process, told of each new session (weakly held). */
    static final java.util.Set<ControllerPlayer> controllers = java.util.Collections.synchronizedSet(
            java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>()));

    public ControllerPlayer(Context context, SessionConfig session, Bundle connectionHints, CallbackRegistry callbacks,
                            Looper looper, CommandHandler connection, BrowserListener browserListener) {
        this.context = context;
        this.session = session;
        this.connectionHints = connectionHints;
        this.callbacks = callbacks;
        this.looper = looper;
        this.connection = connection;
        this.browserListener = browserListener;
        controllers.add(this);
    }

    /** Connects to the service's session: starts the service first if it runs none, and asks again until it does. */
    public void connect(CommandHandler connection) {
        if (released || connection.isDone()) {
            return;
        }
        SessionHolder found = liveSession();
        if (found != null) {
            attach(found.impl);
            connection.set(this);
            return;
        }
        if (!serviceStarted) {
            serviceStarted = true;
            context.startService(new Intent().setComponent(session.service));
        }
        new Handler(looper).postDelayed(() -> connect(connection), RETRY_MS);
    }

    /** The session of the service running now, or null. */
    static SessionHolder liveSession() {
        SessionHolder found = null;
        synchronized (SessionHolder.sessionLock) {
            for (SessionHolder holder : SessionHolder.sessions.values()) {
                if (!holder.impl.released) {
                    found = holder;
                }
            }
        }
        return found;
    }

    /** The player that commands go to: once the session connected to is released, the next session's. */
    PlayerControl player() {
        SessionHolder next;
        if (sessionImpl != null && sessionImpl.released && (next = liveSession()) != null) {
            attach(next.impl);
        }
        return player;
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
        controllers.remove(this);
    }

    /** Connects to session's player, moving the listeners over; they are told of its whole state. */
    void attach(SessionImpl session) {
        if (player != null) {
            for (d93 listener : listeners) {
                player.removeListener(listener);
            }
        }
        boolean again = sessionImpl != null;
        sessionImpl = session;
        player = session.player;
        for (d93 listener : listeners) {
            player.addListener(listener);
            if (again) {
                listener.onEvents(player, new PlayerEvents(new FlagSetBuilder().addAll(0, 1, 4, 5, 8, 9).build()));
            }
        }
    }

    /** A session was made (SessionHolder): each controller whose session is released connects to it (player()). */
    static void sessionCreated() {
        java.util.List<ControllerPlayer> all;
        synchronized (controllers) {
            all = new java.util.ArrayList<>(controllers);
        }
        for (ControllerPlayer controller : all) {
            Loopers.postOrRun(new Handler(controller.looper), controller::player);
        }
    }

    public void addListener(d93 listener) {
        listeners.add(listener);
        if (player != null) {
            player.addListener(listener);
        }
    }

    public void removeListener(d93 listener) {
        listeners.remove(listener);
        if (player != null) {
            player.removeListener(listener);
        }
    }

    public void play() {
        SessionImpl.play(player());
    }

    public void pause() {
        player().pausePlayback();
    }

    public void stop() {
        player().stopPlayback();
    }

    public void next() {
        player().nextItem();
    }

    public void previous() {
        player().previousItem();
    }

    public void seekTo(long position) {
        player().seekTimeline(position);
    }

    public void seekToItem(int index) {
        player().seekToItem(index);
    }

    public void setRepeatMode(int mode) {
        player().setRepeatOne(mode);
    }

    public void setShuffle(boolean enabled) {
        player().setShuffle(enabled);
    }

    public void setQueue(List items, int startIndex, boolean playWhenReady) {
        player().setItems(items, startIndex, C_TIME_UNSET);
        if (playWhenReady) {
            play();
        } else {
            player.pausePlayback();
        }
    }

    /** "No position given" as the player takes it. */
    static final long C_TIME_UNSET = -9223372036854775807L;

    @Override
    public boolean shuffleEnabled() {
        return player.getShuffleModeEnabled();
    }

    /** The player's own timeline, with its shuffle order (the first commit's PlayerControl names it getVideoMetadata). */
    @Override
    public ConfigHolder timeline() {
        return player.getVideoMetadata();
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
