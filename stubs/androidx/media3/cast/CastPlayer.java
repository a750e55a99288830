package androidx.media3.cast;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import standin.CastReceiver;
import unnamed.CastQueueItem;
import unnamed.CastRuntime;
import unnamed.CastSession;
import unnamed.FlagSetBuilder;
import unnamed.PlayerControl;
import unnamed.PlayerEvents;
import unnamed.PlayerStateBuilder;
import unnamed.QueueItemConverter;
import unnamed.SessionManagerListener;
import unnamed.SessionTracker;
import unnamed.SimplePlayerState;
import unnamed.StatePlayer;
import unnamed.d93;
import unnamed.h83;
import unnamed.zh2;

/**
 * Stand-in for Media3's Cast player over a local player (Media3 is not served here). While no Cast
 * session runs, the local player plays and this player shows its state. When a session starts, the
 * local player stops and its queue, converted to Cast queue items, goes to the session's receiver,
 * which then takes play, pause and the moves between items; the local player keeps the queue (and
 * takes its edits, sent on to the receiver); the position and length shown are the receiver's item's.
 * When the session ends, the local player plays on from the receiver's item and position.
 */
public final class CastPlayer extends StatePlayer implements d93, SessionManagerListener {
    public final StatePlayer localPlayer;
    public final QueueItemConverter converter;
    public final SessionTracker sessionManager;
    public SessionAvailabilityListener availabilityListener;
    /** The receiver of the session in progress; null while the local player plays. */
    public CastReceiver receiver;

    public CastPlayer(CastRuntime castContext, StatePlayer localPlayer, QueueItemConverter converter) {
        super(localPlayer.getApplicationLooper());
        this.localPlayer = localPlayer;
        this.converter = converter;
        this.sessionManager = castContext.sessionManager;
        localPlayer.addListener(this);
        sessionManager.addSessionManagerListener(this);
    }

    public void setSessionAvailabilityListener(SessionAvailabilityListener listener) {
        availabilityListener = listener;
    }

    @Override
    public void onSessionStarted(CastSession session) {
        boolean play = localPlayer.getPlayWhenReady();
        long position = localPlayer.getCurrentPosition();
        localPlayer.stopPlayback();
        receiver = session.remoteMediaClient;
        receiver.statusListener = () -> applicationHandler.post(this::itemLoaded);
        if (availabilityListener != null) {
            availabilityListener.onCastSessionAvailable();
        }
        receiver.load(queueItems(), localPlayer.getCurrentWindowIndex(), position, play);
        invalidateState();
    }

    @Override
    public void onSessionEnded(CastSession session) {
        CastReceiver ended = receiver;
        if (ended == null || ended != session.remoteMediaClient) {
            return;
        }
        receiver = null;
        ended.statusListener = null;
        localPlayer.seekToWindow(ended.currentIndex, ended.positionMs());
        localPlayer.prepareAsync();
        setPlayWhenReady(ended.playing);
        if (availabilityListener != null) {
            availabilityListener.onCastSessionUnavailable();
        }
        invalidateState();
    }

    private List<CastQueueItem> queueItems() {
        List<CastQueueItem> items = new ArrayList<>();
        for (int i = 0; i < localPlayer.getMediaItemCount(); i++) {
            items.add(converter.toQueueItem(localPlayer.getMediaItemAt(i)));
        }
        return items;
    }

    /** The local player's queue changed while casting: the receiver takes it, at the local current item. */
    private void sendQueue(long positionMs) {
        if (receiver != null) {
            receiver.load(queueItems(), localPlayer.getCurrentWindowIndex(), positionMs, receiver.playing);
        }
    }

    /** The receiver loaded its item: its length is told as a timeline change (event 0; the windows stay the same). */
    private void itemLoaded() {
        if (receiver == null) {
            return;
        }
        PlayerEvents events = new PlayerEvents(new FlagSetBuilder().addAll(0).build());
        for (Object listener : listeners) {
            ((d93) listener).onEvents(this, events);
        }
    }

    /** While casting, the receiver's item's length (from its WAV), which the stopped local player may not know. */
    @Override
    public long getDuration() {
        CastReceiver remote = receiver;
        return remote == null ? super.getDuration() : remote.durationMs < 0 ? TIME_UNSET : remote.durationMs;
    }

    /** The local player changed: this player's state follows, and its names (event 14) are told on. */
    @Override
    public void onEvents(PlayerControl player, PlayerEvents events) {
        invalidateState();
        if (events.flags.containsAny(14)) {
            namesChanged();
        }
    }

    /** The local player's items, with the names it keeps for its queue (QueueNamer). */
    @Override
    public unnamed.MediaItemParser getMediaItemAt(int index) {
        return localPlayer.getMediaItemAt(index);
    }

    /** The local player's state, or while casting its queue with the receiver's item, play state and position. */
    @Override
    public SimplePlayerState buildPlayerState() {
        SimplePlayerState local = localPlayer.currentState();
        CastReceiver remote = receiver;
        if (remote == null) {
            return local;
        }
        PlayerStateBuilder builder = new PlayerStateBuilder();
        builder.availableCommands = local.availableCommands;
        builder.repeatMode = local.repeatMode;
        builder.shuffleModeEnabled = local.shuffleModeEnabled;
        builder.audioAttributes = local.audioAttributes;
        builder.timeline = local.timeline;
        builder.playbackState = remote.queue.isEmpty() ? 4 : 3;
        builder.playWhenReady = remote.playing;
        builder.currentMediaItemIndex = remote.currentIndex;
        builder.contentPositionSupplier = remote::positionMs;
        return new SimplePlayerState(builder);
    }

    @Override
    public void addMediaItems(int index, List mediaItems) {
        localPlayer.insertItems(index, mediaItems);
        sendQueue(receiver == null ? 0 : receiver.positionMs());
    }

    @Override
    public void moveMediaItems(int fromIndex, int toIndex, int newIndex) {
        localPlayer.moveRange(fromIndex, toIndex, newIndex);
        sendQueue(receiver == null ? 0 : receiver.positionMs());
    }

    @Override
    public void removeMediaItems(int fromIndex, int toIndex) {
        localPlayer.removeRange(fromIndex, toIndex);
        sendQueue(0);
    }

    @Override
    public void setMediaItemsInternal(List mediaItems, int startIndex, long startPositionMs) {
        localPlayer.setItems(mediaItems, startIndex, startPositionMs);
        sendQueue(startPositionMs == TIME_UNSET ? 0 : startPositionMs);
    }

    @Override
    public void prepare() {
        if (receiver == null) {
            localPlayer.prepareAsync();
        }
    }

    @Override
    public Unit seekTo(long positionMs, int mediaItemIndex, int seekCommand) {
        localPlayer.seek(positionMs, mediaItemIndex, seekCommand);
        if (receiver != null) {
            receiver.jump(mediaItemIndex, positionMs == TIME_UNSET ? 0 : positionMs);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (receiver == null) {
            if (playWhenReady) {
                localPlayer.play();
            } else {
                localPlayer.pausePlayback();
            }
        } else if (playWhenReady) {
            receiver.play();
        } else {
            receiver.pause();
        }
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        localPlayer.setMode(repeatMode);
    }

    @Override
    public void setShuffleModeEnabled(boolean shuffleModeEnabled) {
        localPlayer.setShuffle(shuffleModeEnabled);
    }

    @Override
    public void stop() {
        if (receiver == null) {
            localPlayer.stopPlayback();
        } else {
            receiver.pause();
        }
    }

    @Override
    public void release() {
        sessionManager.removeSessionManagerListener(this);
        localPlayer.removeListener(this);
        localPlayer.release();
    }

    /** The title named on this player, else the local player's (which names its queue). */
    @Override
    public zh2 getMediaMetadata() {
        zh2 metadata = super.getMediaMetadata();
        if (metadata != null && metadata.title == null) {
            unnamed.EntryMetadata names = (unnamed.EntryMetadata) localPlayer.titles.get(getCurrentMediaItem().mediaId);
            metadata.title = names == null || names.title == null ? null : names.title.toString();
        }
        return metadata;
    }

    /** Local playback, or remote (1) while casting. */
    @Override
    public h83 getDeviceInfo() {
        h83 info = new h83();
        info.playbackType = receiver == null ? 0 : 1;
        return info;
    }
}
