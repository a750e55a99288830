/*
 * Keeps a media player's state as one cached SimplePlayerState and turns most commands into a
 * subclass handler call followed by invalidateState. invalidateState rebuilds the snapshot with
 * buildPlayerState and compares it field by field with the previous one. It then sends the
 * matching event numbers to every registered d93 listener in one PlayerEvents. Getters read
 * through currentState, which builds the snapshot on first use. Restored repeat and shuffle
 * settings and name changes are moved onto the application looper, while the other commands run on
 * the caller's thread. Volume and mute live in plain fields outside the snapshot.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;
import kotlin.Unit;

/**
 * Base of RetroTunesPlayer: a player whose whole state is one snapshot (SimplePlayerState) that the
 * subclass builds. Each PlayerControl call reads the snapshot or goes to one of the subclass's
 * handlers; then the snapshot is built again and the listeners are told what changed. Calls come
 * on the application looper; audio-only calls (video, surfaces, speed) are not supported and do
 * nothing.
 */
public abstract class StatePlayer implements PlayerControl {
    /**
     * The unknown-time value: getDuration returns it when a window has no duration, and item-only
     * seeks pass it as their position.
     */
    public static final long TIME_UNSET = -9223372036854775807L;

    public final Looper applicationLooper;
    /**
     * Used by onApplicationThread to queue changes that arrive from another thread.
     */
    public final Handler applicationHandler;
    /** The d93 listeners told of every change. */
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    /**
     * The queue's names by media id (EntryMetadata: the track's title and its game), in the catalog's language:
     * the metadata of getMediaItemAt's items and getMediaMetadata.
     */
    public final java.util.concurrent.ConcurrentHashMap titles = new java.util.concurrent.ConcurrentHashMap();
    /**
     * Null until the first currentState or invalidateState call. While it is null, invalidateState
     * has nothing to compare against and sends no events.
     */
    public SimplePlayerState state;
    /**
     * Kept outside the snapshot, so rebuilding the snapshot never touches volume or mute.
     */
    public int deviceVolume;
    public boolean deviceMuted;

    protected StatePlayer(Looper applicationLooper) {
        this.applicationLooper = applicationLooper;
        this.applicationHandler = new Handler(applicationLooper);
    }

    /**
     * Called on every invalidateState and on the first currentState. The timeline, player error
     * and available commands are compared by reference. A reused object with changed contents
     * therefore sends no event for those fields.
     */
    public abstract SimplePlayerState buildPlayerState();

    public abstract void addMediaItems(int index, List mediaItems);

    public abstract void moveMediaItems(int fromIndex, int toIndex, int newIndex);

    public abstract void removeMediaItems(int fromIndex, int toIndex);

    public abstract void prepare();

    public abstract Unit seekTo(long positionMs, int mediaItemIndex, int seekCommand);

    public abstract void setMediaItemsInternal(List mediaItems, int startIndex, long startPositionMs);

    public abstract void setRepeatMode(int repeatMode);

    public abstract void setShuffleModeEnabled(boolean shuffleModeEnabled);

    /** Builds the snapshot again and tells the listeners what differs from the last one. */
    public final void invalidateState() {
        // The new snapshot is stored before listeners run, so their reads through the getters see
        // it.
        SimplePlayerState previous = state;
        SimplePlayerState current = buildPlayerState();
        state = current;
        if (previous == null) {
            return;
        }
        FlagSetBuilder events = new FlagSetBuilder();
        // Event 0 fires when the window counts differ, or when the timeline object is new and some
        // window uid differs by position. A new timeline with the same uids in the same order
        // sends nothing.
        if (windowCount(previous) != windowCount(current) || previous.timeline != current.timeline && !sameItems(previous, current)) {
            events.addAll(0);
        }
        // Event 1 covers a change to or from null as well, as when the current index falls outside
        // the queue.
        if (!Objects.equals(currentUid(previous), currentUid(current))) {
            events.addAll(1);
        }
        if (previous.isLoading != current.isLoading) {
            events.addAll(3);
        }
        if (previous.playbackState != current.playbackState) {
            events.addAll(4);
        }
        if (previous.playWhenReady != current.playWhenReady) {
            events.addAll(5);
        }
        if (previous.suppressionReason != current.suppressionReason) {
            events.addAll(6);
        }
        if (playing(previous) != playing(current)) {
            events.addAll(7);
        }
        if (previous.repeatMode != current.repeatMode) {
            events.addAll(8);
        }
        if (previous.shuffleModeEnabled != current.shuffleModeEnabled) {
            events.addAll(9);
        }
        // Errors and commands compare by reference, so an equal but newly made object still counts
        // as a change.
        if (previous.playerError != current.playerError) {
            events.addAll(10);
        }
        // Read from the current snapshot alone, so event 11 fires every time the subclass reports
        // a discontinuity, not only when the flag changes.
        if (current.hasPositionDiscontinuity) {
            events.addAll(11);
        }
        if (previous.availableCommands != current.availableCommands) {
            events.addAll(13);
        }
        FlagSet flags = events.build();
        // Listeners are not called when no compared field differs.
        if (flags.flags.isEmpty()) {
            return;
        }
        PlayerEvents playerEvents = new PlayerEvents(flags);
        // Iterating a CopyOnWriteArraySet walks a fixed copy, so a listener may add or remove
        // listeners without changing who gets this round.
        for (Object listener : listeners) {
            ((d93) listener).onEvents(this, playerEvents);
        }
    }

    /** The stored repeat mode (0 off, 1 one, 2 all), as a restored setting. */
    public final void setMode(int repeatMode) {
        // From another thread this returns before the mode is applied or published; both happen
        // later on the looper.
        onApplicationThread(() -> {
            setRepeatMode(repeatMode);
            invalidateState();
        });
    }

    /** The stored shuffle setting, as a restored value. */
    public final void setValue(Object shuffleModeEnabled) {
        onApplicationThread(() -> {
            // Anything but Boolean.TRUE, including null or a string, turns shuffle off.
            setShuffleModeEnabled(Boolean.TRUE.equals(shuffleModeEnabled));
            invalidateState();
        });
    }

    /** Tells the listeners that the queue's names changed (event 14, Media3's metadata change), on the player's thread. */
    public final void namesChanged() {
        onApplicationThread(() -> {
            // Only event 14 is sent, and the snapshot is not rebuilt.
            PlayerEvents events = new PlayerEvents(new FlagSetBuilder().addAll(14).build());
            for (Object listener : listeners) {
                ((d93) listener).onEvents(this, events);
            }
        });
    }

    /** Restored settings may come from a background task; the player changes only on its own thread. */
    private void onApplicationThread(Runnable change) {
        // On the looper the change runs before this returns. Elsewhere it is queued, and queued
        // changes run in the order they were posted.
        if (Looper.myLooper() == applicationLooper) {
            change.run();
        } else {
            applicationHandler.post(change);
        }
    }

    public final SimplePlayerState currentState() {
        // Builds the first snapshot without notifying anyone; every later one comes from
        // invalidateState.
        if (state == null) {
            state = buildPlayerState();
        }
        return state;
    }

    private static int windowCount(SimplePlayerState state) {
        // A null timeline counts as an empty queue everywhere the count is used.
        return state.timeline == null ? 0 : state.timeline.getWindowCount();
    }

    private static boolean sameItems(SimplePlayerState a, SimplePlayerState b) {
        int count = windowCount(a);
        if (count != windowCount(b)) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            // Uids are compared with equals, one position at a time, filling a new Window for each
            // read.
            if (!a.timeline.getWindow(i, new Window(), 0).uid.equals(b.timeline.getWindow(i, new Window(), 0).uid)) {
                return false;
            }
        }
        return true;
    }

    private static Object currentUid(SimplePlayerState state) {
        int count = windowCount(state);
        // An index of -1 with a non-empty queue means the first item, matching
        // getCurrentWindowIndex. Example: index -1 with 3 windows gives window 0's uid, and index
        // 5 with 3 windows gives null.
        int index = state.currentMediaItemIndex == -1 && count > 0 ? 0 : state.currentMediaItemIndex;
        return index < 0 || index >= count ? null : state.timeline.getWindow(index, new Window(), 0).uid;
    }

    private static boolean playing(SimplePlayerState state) {
        // All three must hold: playWhenReady, playback state 3 and suppression reason 0.
        return state.playWhenReady && state.playbackState == 3 && state.suppressionReason == 0;
    }

    private Window currentWindow() {
        int index = getCurrentWindowIndex();
        // Returns null for an empty queue or an out-of-range index instead of reaching into the
        // timeline.
        return index < 0 || index >= getMediaItemCount() ? null : currentState().timeline.getWindow(index, new Window(), 0);
    }

    // Reading the snapshot.

    @Override
    public int getPlaybackState() {
        return currentState().playbackState;
    }

    @Override
    public boolean isPlaying() {
        return playing(currentState());
    }

    @Override
    public boolean isReady() {
        return getPlaybackState() == 3;
    }

    @Override
    public boolean isLoading() {
        return currentState().isLoading;
    }

    @Override
    public boolean getPlayWhenReady() {
        return currentState().playWhenReady;
    }

    @Override
    public boolean getShuffleModeEnabled() {
        return currentState().shuffleModeEnabled;
    }

    @Override
    public int getRepeatMode() {
        return currentState().repeatMode;
    }

    @Override
    public int getPlaybackSuppressionReason() {
        return currentState().suppressionReason;
    }

    @Override
    public kl0 getPlaybackError() {
        return currentState().playerError;
    }

    @Override
    public Status2 getPlayerError() {
        return null;
    }

    @Override
    public boolean isCommandAvailable(int command) {
        // A snapshot with no command set allows no command.
        PlayerCommands commands = currentState().availableCommands;
        return commands != null && commands.contains(command);
    }

    @Override
    public boolean canSeek() {
        return isCommandAvailable(5);
    }

    @Override
    public int getMediaItemCount() {
        return windowCount(currentState());
    }

    @Override
    public MediaItemParser getMediaItemAt(int index) {
        // The index is not checked here; it must lie from 0 to getMediaItemCount()-1.
        MediaItemParser item = currentState().timeline.getWindow(index, new Window(), 0).mediaItem;
        EntryMetadata names = (EntryMetadata) titles.get(item.mediaId);
        // The stored item is returned unchanged when there are no names for it, or when its
        // metadata is anything but the EMPTY instance. Otherwise a named copy is built, so the
        // timeline's own item is never modified.
        if (names == null || item.metadata != EntryMetadata.EMPTY) {
            return item;
        }
        // As Media3's items carry their metadata to a controller.
        MediaItemParser named = new MediaItemParser(item.mediaId);
        named.metadata = names;
        return named;
    }

    @Override
    public MediaItemParser getCurrentMediaItem() {
        Window window = currentWindow();
        return window == null ? null : window.mediaItem;
    }

    @Override
    public int getCurrentWindowIndex() {
        int index = currentState().currentMediaItemIndex;
        return index == -1 && getMediaItemCount() > 0 ? 0 : index;
    }

    @Override
    public int getNextWindowIndex() {
        return getNextMediaItemIndex();
    }

    @Override
    public int getNextMediaItemIndex() {
        SimplePlayerState state = currentState();
        if (windowCount(state) == 0) {
            return -1;
        }
        // Repeat one still moves on when asked for the next item.
        int repeat = state.repeatMode == 1 ? 0 : state.repeatMode;
        return state.timeline.getNextWindowIndex(getCurrentWindowIndex(), repeat, state.shuffleModeEnabled);
    }

    public int getPreviousMediaItemIndex() {
        SimplePlayerState state = currentState();
        if (windowCount(state) == 0) {
            return -1;
        }
        // The same mapping as for the next item, so a previous step is not held on the current
        // item by repeat one.
        int repeat = state.repeatMode == 1 ? 0 : state.repeatMode;
        return state.timeline.getPreviousWindowIndex(getCurrentWindowIndex(), repeat, state.shuffleModeEnabled);
    }

    @Override
    public boolean hasNextMediaItem() {
        return getNextMediaItemIndex() != -1;
    }

    /** Media3's getPlayWhenReady under the name ServiceEventHandler calls (with the play-flag events it listens for). */
    @Override
    public boolean hasNext() {
        return getPlayWhenReady();
    }

    @Override
    public long getCurrentPosition() {
        return currentState().contentPositionMs();
    }

    @Override
    public long getContentPosition() {
        return getCurrentPosition();
    }

    @Override
    public long getDuration() {
        Window window = currentWindow();
        // Window durations are in microseconds and are divided down to milliseconds: 180000000
        // becomes 180000. An unknown duration stays TIME_UNSET instead of being divided.
        return window == null || window.durationUs == TIME_UNSET ? TIME_UNSET : window.durationUs / 1000;
    }

    @Override
    public long getTotalDuration() {
        return getDuration();
    }

    /** Music is decoded as it plays: what is buffered reaches the current position. */
    @Override
    public long getBufferedPosition() {
        return getCurrentPosition();
    }

    @Override
    public long getContentBufferedPosition() {
        return getBufferedPosition();
    }

    @Override
    public long getBufferedDuration() {
        return 0L;
    }

    @Override
    public long getTotalBufferedDuration() {
        return 0L;
    }

    @Override
    public long getCurrentLiveOffset() {
        return TIME_UNSET;
    }

    @Override
    public long getCurrentTimeline() {
        return TIME_UNSET;
    }

    @Override
    public long getMaxSeekToPreviousPosition() {
        // previousItem's threshold: up to 3000 ms into an item it goes to the item before, and
        // later it restarts the current one.
        return 3000L;
    }

    @Override
    public ConfigHolder getVideoMetadata() {
        return currentState().timeline;
    }

    @Override
    public Looper getApplicationLooper() {
        return applicationLooper;
    }

    @Override
    public int getDeviceVolume() {
        return deviceVolume;
    }

    @Override
    public void setDeviceVolume(int volume) {
        // Negative values are raised to 0; no upper bound is applied here.
        deviceVolume = Math.max(0, volume);
    }

    @Override
    public void setVolumeLevel(int level) {
        setDeviceVolume(level);
    }

    @Override
    public boolean isMuted() {
        return deviceMuted;
    }

    @Override
    public void setDeviceMuted(boolean muted) {
        deviceMuted = muted;
    }

    @Override
    public float getVolume() {
        // Only two levels are reported: 0 when muted, otherwise 1.
        return deviceMuted ? 0.0f : 1.0f;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    @Override
    public int getBufferingState() {
        // Reports 1 only while the playback state is 2, and 0 for every other state.
        return getPlaybackState() == 2 ? 1 : 0;
    }

    @Override
    public ListenerHolder2 getAudioAttributes() {
        return ListenerHolder2.EMPTY;
    }

    // Nothing of these exists for music: no video, cues, track choice or remote device.

    @Override
    public boolean isPlayingAd() {
        return false;
    }

    @Override
    public boolean hasVideo() {
        return false;
    }

    @Override
    public boolean hasTrackSelectionSupported() {
        return false;
    }

    @Override
    public ls4 getTrackSelector() {
        return null;
    }

    @Override
    public zh2 getCurrentTracks() {
        return null;
    }

    @Override
    public zh2 getMediaMetadata() {
        MediaItemParser item = getCurrentMediaItem();
        if (item == null) {
            return null;
        }
        zh2 metadata = new zh2();
        EntryMetadata names = (EntryMetadata) titles.get(item.mediaId);
        // Only the title is copied. With no stored names, or names without a title, the metadata's
        // title is null.
        metadata.title = names == null || names.title == null ? null : names.title.toString();
        return metadata;
    }

    @Override
    public a25 getVideoSize() {
        return null;
    }

    @Override
    public va4 getVideoFormat() {
        return null;
    }

    @Override
    public us0 getCurrentCues() {
        return null;
    }

    @Override
    public h83 getDeviceInfo() {
        return null;
    }

    @Override
    public n83 getTimeline() {
        return null;
    }

    @Override
    public bm getCurrentMediaSource() {
        return null;
    }

    // Listeners.

    @Override
    public void addListener(d93 listener) {
        // Being a set, a listener added twice is kept once and gets each event once.
        listeners.add(listener);
    }

    @Override
    public void removeListener(d93 listener) {
        listeners.remove(listener);
    }

    // Commands: each goes to the subclass, then the snapshot is refreshed.

    @Override
    public void play() {
        // The handler runs first and invalidateState after, so listeners see the snapshot with the
        // change already applied.
        setPlayWhenReady(true);
        invalidateState();
    }

    @Override
    public void play2() {
        play();
    }

    @Override
    public void pausePlayback() {
        setPlayWhenReady(false);
        invalidateState();
    }

    @Override
    public void pauseAll() {
        pausePlayback();
    }

    @Override
    public void prepareAsync() {
        prepare();
        invalidateState();
    }

    @Override
    public void load() {
        prepareAsync();
    }

    @Override
    public void refresh() {
        invalidateState();
    }

    @Override
    public void stopPlayback() {
        stop();
        invalidateState();
    }

    @Override
    public void reset() {
        stopPlayback();
    }

    @Override
    public void setRepeatOne(int repeatMode) {
        // Goes through setMode, so it is applied later on the looper when called off it.
        // setShuffle below instead runs at once on the caller's thread.
        setMode(repeatMode);
    }

    @Override
    public void setShuffle(boolean enabled) {
        setShuffleModeEnabled(enabled);
        invalidateState();
    }

    public final void seek(long positionMs, int index, int command) {
        seekTo(positionMs, index, command);
        invalidateState();
    }

    @Override
    public void seekToWindow(int index, long position) {
        // Each seek passes a fixed command number through to seekTo; item jumps use TIME_UNSET as
        // the position.
        seek(position, index, 10);
    }

    @Override
    public void seekToItem(int index) {
        seek(TIME_UNSET, index, 10);
    }

    @Override
    public void setIndex(int index) {
        seekToItem(index);
    }

    @Override
    public void seekTimeline(long position) {
        // Stays on the current item and changes only the position.
        seek(position, getCurrentWindowIndex(), 5);
    }

    @Override
    public void playFromStart() {
        seek(0L, getCurrentWindowIndex(), 4);
    }

    @Override
    public void nextItem() {
        // With no next item, such as at the end of the queue with repeat off, nothing happens and
        // no event is sent.
        int next = getNextMediaItemIndex();
        if (next != -1) {
            seek(TIME_UNSET, next, 8);
        }
    }

    @Override
    public void playNext() {
        nextItem();
    }

    /** Back to the start of the item once past the first seconds, else to the item before. */
    @Override
    public void previousItem() {
        int previous = getPreviousMediaItemIndex();
        // Example: at 2500 ms with an item before, it jumps to that item. At 4000 ms, or on the
        // first item with repeat off, it seeks the current item to 0.
        if (previous != -1 && getCurrentPosition() <= getMaxSeekToPreviousPosition()) {
            seek(TIME_UNSET, previous, 6);
        } else {
            seek(0L, getCurrentWindowIndex(), 7);
        }
    }

    @Override
    public void playPrevious() {
        previousItem();
    }

    @Override
    public void hasPreviousMediaItem() {
        previousItem();
    }

    // The queue.

    @Override
    public void setMediaItems(List items) {
        // A start index of -1 and a TIME_UNSET position leave the starting point to
        // setMediaItemsInternal.
        setItems(items, -1, TIME_UNSET);
    }

    @Override
    public void replaceQueue(List items) {
        setMediaItems(items);
    }

    @Override
    public void setItems(List items, int startIndex, long startPosition) {
        setMediaItemsInternal(items, startIndex, startPosition);
        invalidateState();
    }

    @Override
    public void setStartPosition(long position, MediaItemParser item) {
        setItems(Collections.singletonList(item), 0, position);
    }

    @Override
    public void setMediaMetadataItem(MediaItemParser item) {
        setMediaItems(Collections.singletonList(item));
    }

    @Override
    public void addMediaItem(MediaItemParser item) {
        // Inserting at the current count appends after the last item.
        insertItems(getMediaItemCount(), Collections.singletonList(item));
    }

    @Override
    public void addMediaItems(List items) {
        insertItems(getMediaItemCount(), items);
    }

    @Override
    public void insertMediaItem(int index, MediaItemParser item) {
        insertItems(index, Collections.singletonList(item));
    }

    @Override
    public void insertItems(int index, List items) {
        addMediaItems(index, items);
        invalidateState();
    }

    @Override
    public void removeItem(int index) {
        // The end index is exclusive, so removing index 2 removes the range 2 to 3.
        removeRange(index, index + 1);
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        removeMediaItems(fromIndex, toIndex);
        invalidateState();
    }

    @Override
    public void moveItem(int fromIndex, int toIndex) {
        // Moves the one item at fromIndex so that it ends up at toIndex.
        moveRange(fromIndex, fromIndex + 1, toIndex);
    }

    @Override
    public void moveRange(int fromIndex, int toIndex, int newIndex) {
        moveMediaItems(fromIndex, toIndex, newIndex);
        invalidateState();
    }

    @Override
    public void swapItems(int firstIndex, int secondIndex) {
        if (firstIndex == secondIndex) {
            return;
        }
        int low = Math.min(firstIndex, secondIndex);
        int high = Math.max(firstIndex, secondIndex);
        // Two single-item moves swap the items. Example: swapping 1 and 4 in A B C D E first moves
        // E to 1, giving A E B C D. It then moves B, now at 2, to 4, giving A E C D B.
        moveMediaItems(high, high + 1, low);
        moveMediaItems(low + 1, low + 2, high);
        // One invalidateState after both moves, so listeners see a single queue change.
        invalidateState();
    }

    @Override
    public void replaceRange(int fromIndex, int toIndex, List items) {
        // New items are inserted at toIndex before the old range is removed, so fromIndex to
        // toIndex still names the old items. Example: replacing index 1 in A B C with X gives A B
        // X C, then removing 1 to 2 gives A X C.
        addMediaItems(toIndex, items);
        removeMediaItems(fromIndex, toIndex);
        invalidateState();
    }

    @Override
    public void setMediaItem(int index, MediaItemParser item) {
        replaceRange(index, index + 1, Collections.singletonList(item));
    }

    // Not supported for music.

    @Override
    public void setMediaSource(bm source, boolean reset) {
    }

    /**
     * These and the setters below drop their argument; the snapshot is not rebuilt and no event is
     * sent.
     */
    @Override
    public void setPlaylistMetadata(zh2 metadata) {
    }

    @Override
    public void setTrackSelection(ls4 selection) {
    }

    @Override
    public void setPlaybackSpeed(float speed) {
    }

    @Override
    public void setPitch(float pitch) {
    }

    @Override
    public void setAudioMuted(int index, boolean muted) {
    }

    @Override
    public void setAudioListener(n83 listener) {
    }

    @Override
    public void setSurfaceHolder(SurfaceHolder holder) {
    }

    @Override
    public void clearSurface() {
    }

    @Override
    public void clearVideoSurface() {
    }

    @Override
    public void clearBackground() {
    }
}
