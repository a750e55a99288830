/*
 * Runs a state-driven player over a playlist held in a Cursor2 and hands decoding and playback to
 * a PlaybackHelper through numbered messages on the helper's handler. Playlist edits, seeks and
 * stop change the playlist and the playbackState byte on the main looper. prepareCurrentItem or
 * updatePlayback then pass the change on: updatePlayback asks the AudioFocusManager for a focus
 * result, and applyPlaybackState turns that result into a play-or-pause message and a wake-lock
 * setting. Each prepare or seek takes a fresh request id from recordPositionAndNextRequestId,
 * which also saves the position reached under the previous id. buildPlayerState copies all of this
 * into a SimplePlayerState.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import com.prirelin.retrotunes.playback.RetroTunesPlaybackService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class RetroTunesPlayer extends StatePlayer {
    /**
     * Built once in the static initializer and reported unchanged by buildPlayerState for every
     * instance.
     */
    public static final PlayerCommands availableCommands;

    public final AudioFocusManager audioFocusManager;
    public final WakeLockController wakeLockManager;
    public final NoisyReceiver noisyReceiver;
    public final PlaybackHelper playbackHelper;
    public final Handler mainHandler;

    public final Cursor2 playlist;
    /**
     * Starts at 1; while it is 1, playlist changes and seeks only store positions and do not
     * prepare media, and buildPlayerState reports state 2 as loading.
     */
    public byte playbackState = 1;
    public boolean playWhenReady;
    /**
     * Copy of playWhenReady taken in applyPlaybackState after audio focus may have cleared it; the
     * published state and the wake lock use this copy.
     */
    public boolean playWhenReadyCommitted;
    /**
     * Holds the reason passed to applyPlaybackState and is published as playWhenReadyChangeReason;
     * the queue repeat mode is kept in the playlist instead.
     */
    public byte repeatMode = 1;
    public boolean playbackSuppressed;
    public PlaybackError playbackError;
    public final AudioAttrs audioAttributes;
    public long positionMs;
    /**
     * Maps each request id to the position saved when the next id was issued, kept in insertion
     * order and capped at eight entries.
     */
    public final LinkedHashMap positionByRequestId;
    public int requestCounter;
    /**
     * Incremented for each wrapped media item, so item ids rise in creation order.
     */
    public long nextItemId;
    public Pair pendingSeek;

    public RetroTunesPlayer(RetroTunesPlaybackService service, FormatDecoder metadataSource,
                            AssetResolver assetResolver, ItemConverter settingsRepository,
                            DispatchTask commandInterceptor) {
        super(Looper.getMainLooper());
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.playlist = new Cursor2((byte) 1);
        this.positionByRequestId = new LinkedHashMap();
        // Fixed attributes that are handed to the focus manager and published unchanged in every
        // state.
        audioAttributes = new AudioAttrs(2, 0, 1, 1, 0, false, true);

        // The platform output sample rate is used only if it is present, parses as an int and lies
        // in 8000 to 192000 Hz; otherwise it is 48000, so "44100" stays 44100 while "4000" becomes
        // 48000.
        String sampleRateString = ((AudioManager) service.getSystemService(Context.AUDIO_SERVICE))
                .getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
        int sampleRate = 48000;
        if (sampleRateString != null) {
            final Integer sampleRateHz = kotlin.text.StringsKt.toIntOrNull(sampleRateString, 10);
            if (sampleRateHz != null) {
                int rate = sampleRateHz;
                sampleRate = (8000 > rate || rate >= 192001) ? 48000 : rate;
            }
        }

        PlaybackDefaults defaults = PlaybackDefaults.INSTANCE;

        playbackHelper = new PlaybackHelper(metadataSource, assetResolver, settingsRepository,
                commandInterceptor, sampleRate, new PlaybackHelperCallback(this, (byte) 5));

        final AudioFocusManager focusManager = new AudioFocusManager(service, Looper.getMainLooper(),
                new FocusChangeCallback(this, (byte) 4));
        // Focus gain comes from the usage of the player's fixed attributes; case 0 logs a warning
        // and falls through to the gain used for usages 1 and 14.
        if (!Objects.equals(focusManager.audioAttributes, audioAttributes)) {
            focusManager.audioAttributes = audioAttributes;
            // Usage 16 keeps the initial value and fails the check below.
            int focusGain = 4;
            switch (audioAttributes.usage) {
                case 0:
                    LogUtils.warn("AudioFocusManager", "Specify a proper usage in the audio attributes for audio focus handling. Using AUDIOFOCUS_GAIN by default.");
                case 1:
                case 14:
                    focusGain = 1;
                    break;
                case 16:
                    break;
                case 2:
                case 4:
                    focusGain = 2;
                    break;
                case 3:
                    focusGain = 0;
                    break;
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 12:
                case 13:
                    focusGain = 3;
                    break;
                case 11:
                    if (audioAttributes.contentType != 1) {
                        focusGain = 3;
                        break;
                    } else {
                        focusGain = 2;
                        break;
                    }
                default:
                    StringFormatter.warnWithValue("Unidentified audio usage: ", "AudioFocusManager", audioAttributes.usage);
                    focusGain = 0;
                    break;
            }
            focusManager.focusGain = (byte) focusGain;
            // Construction fails here unless the derived gain is 1 or 0, so the fixed attributes
            // must map to one of those two.
            Checks.checkState("Automatic handling of audio focus is only available for USAGE_MEDIA and USAGE_GAME.", focusGain == 1 || focusGain == 0);
        }
        this.audioFocusManager = focusManager;

        HandlerThread playbackThread = this.playbackHelper.playbackThread;
        // The receiver and the wake lock run on the helper's playback thread; requireNonNull fails
        // fast because HandlerThread.getLooper returns null when that thread is not alive.
        NoisyReceiver receiver = new NoisyReceiver(service, Objects.requireNonNull(playbackThread.getLooper()),
                Looper.getMainLooper(), new NoisyCallback(this, (byte) 5));
        receiver.setEnabled(true);
        this.noisyReceiver = receiver;

        WakeLockController wakeLock = new WakeLockController(service, Objects.requireNonNull(playbackThread.getLooper()));
        if (!wakeLock.enabled) {
            wakeLock.enabled = true;
            wakeLock.updateWakeLock(true, wakeLock.stayAwake);
        }
        this.wakeLockManager = wakeLock;
    }

    /**
     * Reapplies the current state after a change: the focus manager is asked with the current
     * playbackState and playWhenReady, and the stored reason is passed through unchanged.
     */
    public static void updatePlayback(RetroTunesPlayer player) {
        player.applyPlaybackState(
                player.audioFocusManager.updateAudioFocus(player.playbackState, player.playWhenReady),
                player.repeatMode);
    }

    @Override
    public final void addMediaItems(int index, List mediaItems) {
        // getClass is called only to throw NullPointerException on a null list before anything
        // changes.
        mediaItems.getClass();

        ArrayList items = (ArrayList) playlist.items;
        // Read before insertion; adding to an empty playlist while the player is not in state 1
        // prepares the new current item from position 0.
        boolean wasEmpty = items.isEmpty();

        ArrayList itemsList = new ArrayList(CollectionUtils.sizeOrDefault(mediaItems, 10));
        Iterator iterator = mediaItems.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            Item newItem = new Item(RetroTunesPlayer.this.nextItemId++, (MediaItemParser) item);
            itemsList.add(newItem);
        }

        List newItems = itemsList;
        if (!newItems.isEmpty()) {
            // The index is clamped, so a negative index inserts at the front and one past the end
            // appends.
            int insertAt = MathUtils.clamp(index, 0, items.size());
            boolean insertedIntoEmpty = items.isEmpty();
            items.addAll(insertAt, newItems);

            if (insertedIntoEmpty) {
                // A playlist that was empty gets a fresh order starting at index 0.
                playlist.resetOrder(0);
            } else {
                int listSize = ((List) playlist.order).size();

                int position;
                // Shift order entries that point at or after the insertion point.
                for (position = 0; position < listSize; ++position) {
                    if (((Number) ((List) playlist.order).get(position)).intValue() >= insertAt) {
                        List order = (List) playlist.order;
                        Number shifted = (Number) order.get(position);
                        order.set(position, shifted.intValue() + newItems.size());
                    }
                }

                // Example without shuffle: three items, order [0,1,2] and orderIndex 1; inserting
                // two items at 1 shifts the order to [0,3,4], addAll then gives [0,1,2,3,4], and
                // orderIndex moves to 3 so it still points at the old item 1.
                IndexRange insertedRange = IntRangeBuilder.until(insertAt, newItems.size() + insertAt);
                if (playlist.shuffleEnabled) {
                    int start = insertedRange.first;
                    int end = insertedRange.last;
                    if (start <= end) {
                        position = start;
                        // Place each new index at a random slot after the current one.
                        while (true) {
                            List order = (List) playlist.order;
                            // Kotlin Random.nextInt excludes its upper bound, so each slot falls
                            // between just after the current entry and the end of the order, and
                            // orderIndex stays valid.
                            int slot = ((kotlin.random.Random) playlist.random).nextInt(playlist.orderIndex + 1, order.size() + 1);
                            order.add(slot, Integer.valueOf(position));
                            if (position == end) {
                                break;
                            }
                            ++position;
                        }
                    }
                } else {
                    List order = (List) playlist.order;
                    Collection insertedIndices = kotlin.collections.CollectionsKt.toList(insertedRange);
                    // Inserting at insertAt relies on order position matching item index when
                    // shuffle is off; orderIndex is pushed past the new block when the insertion
                    // is at or before it.
                    order.addAll(insertAt, insertedIndices);
                    int orderIndex = playlist.orderIndex;
                    if (insertAt <= orderIndex) {
                        playlist.orderIndex = newItems.size() + orderIndex;
                    }
                }
            }
        }

        if (wasEmpty && playbackState != 1) {
            prepareCurrentItem(recordPositionAndNextRequestId(), 0L);
        }
        Unit unit = Unit.INSTANCE;
    }

    @Override
    public final void moveMediaItems(int fromIndex, int toIndex, int newIndex) {
        // The current item is found before the move and located again with indexOf afterwards, so
        // the same item stays current; if it is not found, index 0 is used.
        Item currentItem = (Item) CollectionUtils2.getOrNull(
                playlist.currentIndex(), (ArrayList) playlist.items);

        ArrayList newPlaylist = new ArrayList((ArrayList) playlist.items);
        // The block is copied out before it is cleared, and newIndex is clamped against the
        // shortened list: moving [1,3) of A B C D E to 0 gives B C A D E.
        List movedItems = kotlin.collections.CollectionsKt.toList(newPlaylist.subList(fromIndex, toIndex));

        newPlaylist.subList(fromIndex, toIndex).clear();
        newPlaylist.addAll(
                MathUtils.clamp(newIndex, 0, newPlaylist.size()),
                movedItems);

        int currentIndex = newPlaylist.indexOf(currentItem);
        playlist.setItems(
                currentIndex >= 0 ? currentIndex : 0,
                newPlaylist);

        Unit unit = Unit.INSTANCE;
    }

    @Override
    public final void removeMediaItems(int start, int end) {
        ArrayList items = (ArrayList) playlist.items;
        // Both bounds are clamped and the end is never below the start, so an inverted or
        // out-of-range request removes nothing or a trimmed range.
        int clampedStart = MathUtils.clamp(start, 0, items.size());
        int clampedEnd = MathUtils.clamp(end, clampedStart, items.size());
        boolean removingCurrentItem = false;

        if (clampedStart != clampedEnd) {
            IndexRange rangeToRemove = IntRangeBuilder.until(clampedStart, clampedEnd);
            int currentIndex = playlist.currentIndex();
            // The range bounds are inclusive here, so this tests whether the current index lies
            // inside the removed block.
            removingCurrentItem = currentIndex <= rangeToRemove.last
                    && rangeToRemove.first <= currentIndex;
            int removedCount = clampedEnd - clampedStart;

            items.subList(clampedStart, clampedEnd).clear();

            if (items.isEmpty()) {
                // Removing every item leaves an empty order and orderIndex -1.
                playlist.order = new ArrayList();
                playlist.orderIndex = -1;
            } else {
                Iterable order = (List) playlist.order;
                ArrayList newIndexList = new ArrayList();

                // Two passes: the first drops order entries that point into the removed range, the
                // second shifts entries past the range down by the removed count.
                for (Object orderEntry : order) {
                    int visited = ((Number) orderEntry).intValue();
                    if (visited <= rangeToRemove.last && rangeToRemove.first <= visited)
                        continue;

                    newIndexList.add(orderEntry);
                }

                ArrayList newIndexList2 = new ArrayList();
                Iterator remaining = newIndexList.iterator();

                while (remaining.hasNext()) {
                    Object item = remaining.next();
                    int indexLimit = ((Number) item).intValue();
                    if (indexLimit >= clampedEnd) {
                        indexLimit -= removedCount;
                    }

                    newIndexList2.add(Integer.valueOf(indexLimit));
                }

                playlist.order = newIndexList2;

                // Example: five items, current 4, removing [1,3) turns order entries 3 and 4 into
                // 1 and 2 and the current index into 2; if the current were 2, it would become
                // clampedStart 1, the item that followed the range, or the last index when the
                // range ran to the end.
                if (removingCurrentItem) {
                    int lastIndex = items.size() - 1;
                    currentIndex = clampedStart > lastIndex ? lastIndex : clampedStart;
                } else if (currentIndex >= clampedEnd) {
                    currentIndex -= removedCount;
                }

                // orderIndex is found by value in the rebuilt order, so it works whatever position
                // the current item holds in that order.
                playlist.orderIndex = ((List) playlist.order).indexOf(currentIndex);
            }
        }

        // Only removing the current item forces a new prepare, starting at 0, and only when the
        // player is not in state 1.
        if (removingCurrentItem && playbackState != 1) {
            prepareCurrentItem(recordPositionAndNextRequestId(), 0L);
        }

        Unit unit = Unit.INSTANCE;
    }

    @Override
    public final void prepare() {
        // The error is cleared first so the next published state no longer carries it; preparation
        // resumes from the stored positionMs.
        playbackError = null;
        prepareCurrentItem(recordPositionAndNextRequestId(), this.positionMs);
        Unit unit = Unit.INSTANCE;
    }

    @Override
    public final Unit seekTo(long positionMs, int mediaItemIndex, int seekCommand) {
        ArrayList items = (ArrayList) playlist.items;
        // Seeks on an empty playlist or to index -1 change nothing.
        if (!items.isEmpty() && mediaItemIndex != -1) {

            // The sentinel Long.MIN_VALUE + 1 means no position was given and is treated as the
            // start.
            if (positionMs == -9223372036854775807L) {
                positionMs = 0L;
            }

            // True when the seek stays on the current item.
            boolean seekToPrevious = mediaItemIndex == playlist.currentIndex();
            int playbackStateSnapshot = this.playbackState;

            // In state 1 nothing is loaded, so the seek only repoints orderIndex for a valid
            // different index and stores the position for a later prepare.
            if (playbackStateSnapshot == 1) {
                int indexInPlaylist = mediaItemIndex;
                if (!(seekToPrevious || (indexInPlaylist < 0 || indexInPlaylist >= items.size()))) {
                    playlist.orderIndex = ((List) playlist.order).indexOf(mediaItemIndex);
                }

                this.positionMs = positionMs;
                return Unit.INSTANCE;
            }

            // A seek within the current item, except in state 4, keeps the loaded media: the state
            // becomes 2 and one message 2 carrying the new request id and position replaces any
            // still pending.
            if (seekToPrevious && playbackStateSnapshot != 4) {
                int requestId = recordPositionAndNextRequestId();
                this.positionMs = positionMs;
                this.playbackState = 2;
                Handler handler = playbackHelper.handler;
                handler.removeMessages(2);
                handler.obtainMessage(2, requestId, 0, Long.valueOf(positionMs)).sendToTarget();

                updatePlayback(this);
                return Unit.INSTANCE;
            }

            // Otherwise the target item is prepared again; an out-of-range index leaves orderIndex
            // alone, so the current item is reloaded at the requested position.
            int requestId = recordPositionAndNextRequestId();
            int safeIndex = mediaItemIndex;

            if (safeIndex >= 0 && safeIndex < items.size()) {
                playlist.orderIndex = ((List) playlist.order).indexOf(safeIndex);
            }

            prepareCurrentItem(requestId, positionMs);
            return Unit.INSTANCE;
        }

        return Unit.INSTANCE;
    }

    @Override
    public final void setMediaItemsInternal(List mediaItems, int startIndex, long startPositionMs) {
        int requestId;
        mediaItems.getClass();
        // Outside state 1 the old position is saved and a new request id issued; in state 1 the
        // current counter is reused because nothing has been prepared.
        boolean isAlive = this.playbackState != 1;

        if (isAlive) {
            requestId = this.recordPositionAndNextRequestId();
        } else {
            requestId = this.requestCounter;
        }

        long validStart = startPositionMs == -9223372036854775807L ? 0 : startPositionMs;

        ArrayList itemsList = new ArrayList(CollectionUtils.sizeOrDefault(mediaItems, 10));

        for (Object item : mediaItems) {
            Item newItem = new Item(RetroTunesPlayer.this.nextItemId++, (MediaItemParser) item);
            itemsList.add(newItem);
        }

        // A start index of -1 selects the first item.
        startIndex = startIndex == -1 ? 0 : startIndex;
        playlist.setItems(startIndex, itemsList);

        // In state 1 the start position is only stored for a later prepare.
        if (isAlive) {
            prepareCurrentItem(requestId, validStart);
        } else {
            this.positionMs = validStart;
        }
        Unit unit = Unit.INSTANCE;
    }

    @Override
    public final void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;

        // Focus is evaluated again with the new flag, and 1 is passed as the reason kept in the
        // repeatMode field.
        applyPlaybackState(audioFocusManager.updateAudioFocus(playbackState, playWhenReady), 1);
        Unit unit = Unit.INSTANCE;
    }

    @Override
    public final void setRepeatMode(int repeatMode) {
        QueueRepeatMode strategy;

        // Values other than 0, 1 and 2 fall back to OFF.
        switch (repeatMode) {
            case 0:
                strategy = QueueRepeatMode.OFF;
                break;
            case 1:
                strategy = QueueRepeatMode.ONE;
                break;
            case 2:
                strategy = QueueRepeatMode.ALL;
                break;
            default:
                strategy = QueueRepeatMode.OFF;
                break;
        }

        playlist.repeatMode = strategy;
        Unit unit = Unit.INSTANCE;
    }

    @Override
    public final void setShuffleModeEnabled(boolean shuffleModeEnabled) {
        if (playlist.shuffleEnabled != shuffleModeEnabled) {
            playlist.shuffleEnabled = shuffleModeEnabled;

            // The order is rebuilt from the current index only when there are items; an empty
            // playlist keeps its order as it is.
            if (!((ArrayList) playlist.items).isEmpty()) {
                playlist.resetOrder(playlist.currentIndex());
            }
        }

        Unit unit = Unit.INSTANCE;
    }

    @Override
    public final void stop() {
        // The position is read before the state becomes 1, because getCurrentPositionMs
        // extrapolates from the helper only in states 3 and 4.
        long currentPosition = getCurrentPositionMs(playbackState, positionMs);
        recordPositionAndNextRequestId();
        positionMs = currentPosition;
        Handler handler = playbackHelper.handler;
        // Pending helper messages are dropped so that no earlier prepare or seek runs after stop
        // message 7.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(7);
        playbackState = 1;
        updatePlayback(this);
        Unit unit = Unit.INSTANCE;
    }

    public final void applyPlaybackState(int audioFocusState, int repeatMode) {
        // A focus result of -1 clears playWhenReady itself, so the request is lost, while 0 only
        // suppresses playback and keeps the flag.
        if (audioFocusState == -1) {
            this.playWhenReady = false;
        }

        boolean playWhenReady = this.playWhenReady;
        this.playWhenReadyCommitted = playWhenReady;
        this.repeatMode = (byte) repeatMode;

        boolean suppressPlayback = playWhenReady && audioFocusState == 0;
        this.playbackSuppressed = suppressPlayback;

        byte currentState = this.playbackState;
        boolean isPlayingState = currentState == 3 || currentState == 2;

        boolean canPlayback = false;

        // The helper gets message 3 with arg1 1 only when the state is 2 or 3, playWhenReady holds
        // and focus does not suppress playback; otherwise arg1 is 0.
        if (isPlayingState && playWhenReady && !suppressPlayback) {
            canPlayback = true;
        }

        playbackHelper.handler.obtainMessage(3, canPlayback ? 1 : 0, 0).sendToTarget();

        // The wake lock follows the committed flag and ignores suppression, so it stays on while
        // playback is suppressed in state 2 or 3.
        boolean keepWakeLock = isPlayingState && playWhenReadyCommitted;
        wakeLockManager.setStayAwake(keepWakeLock);
    }

    public final void prepareCurrentItem(int requestId, long startPositionMs) {
        // Stored first because getCurrentPositionMs returns this stored value while the state is
        // 2.
        this.positionMs = startPositionMs;

        Item currentItem = (Item) CollectionUtils2.getOrNull(playlist.currentIndex(), (ArrayList) playlist.items);

        Handler handler = playbackHelper.handler;
        // When no item is found at the current index, the helper is cleared and sent message 7,
        // and the player moves to state 4.
        if (currentItem == null) {
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessage(7);
            playbackState = 4;
        } else {
            playbackState = 2;
            String mediaId = ((MediaItemParser) currentItem.mediaItem).mediaId;
            // Pending prepare and seek messages are removed so only this request, tagged with
            // requestId, reaches the helper.
            handler.removeMessages(1);
            handler.removeMessages(2);
            handler.obtainMessage(1, requestId, 0, new PrepareRequest(startPositionMs, mediaId)).sendToTarget();
        }

        updatePlayback(this);
    }

    @Override
    public final void release() {
        // The final position is saved before the listeners, the wake lock, audio focus and finally
        // the helper are torn down; the helper's queue is cleared before it gets message 8.
        this.recordPositionAndNextRequestId();
        this.mainHandler.removeCallbacksAndMessages(null);
        this.noisyReceiver.setEnabled(false);
        this.wakeLockManager.setStayAwake(false);
        AudioFocusManager audioMgr = this.audioFocusManager;
        audioMgr.playerControl = null;
        audioMgr.abandonAudioFocus();
        audioMgr.setAudioFocusState(0);

        Handler handler = playbackHelper.handler;
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(8);
        Unit unit = Unit.INSTANCE;
    }

    /**
     * Saves the position under the current id and returns the incremented counter as the new
     * request id: with requestCounter 5, the position is stored under 5 and 6 is returned.
     */
    public final int recordPositionAndNextRequestId() {
        int currentRequestId = this.requestCounter;
        Long currentPosition = getCurrentPositionMs(this.playbackState, this.positionMs);

        positionByRequestId.put(currentRequestId, currentPosition);
        // Only the most recent positions are kept.
        if (positionByRequestId.size() > 8) {
            // Putting an existing key again does not move it in a LinkedHashMap, so eviction
            // follows first insertion.
            Set keys = positionByRequestId.keySet();
            final LinkedHashMap map = positionByRequestId;
            map.remove(kotlin.collections.CollectionsKt.first((Iterable) keys));
        }

        return ++this.requestCounter;
    }

    /**
     * Outside states 3 and 4 the caller's fallback is returned; otherwise the helper's last
     * reported position is advanced by elapsed real time while playing, then clamped to the
     * duration.
     */
    public final long getCurrentPositionMs(int playbackState, long fallbackPositionMs) {
        if (playbackState != 3 &&
                playbackState != 4) {
            return fallbackPositionMs;
        }

        PlaybackHelper helper = this.playbackHelper;
        long reportedPosition = helper.positionMs;
        long resolvedPosition = reportedPosition;

        if (helper.playing) {
            // Example: a position of 10000 ms reported at elapsed time 50000, read at 52500 while
            // playing, gives 12500, clamped to 12000 if that is the duration.
            resolvedPosition = reportedPosition +
                    (SystemClock.elapsedRealtime() - helper.positionUpdateTimeMs);
        }

        long playerDurationMs = helper.durationMs;
        // A negative duration means it is not known yet, so the position has no upper bound.
        long maxLimit = playerDurationMs < 0 ? Long.MAX_VALUE : playerDurationMs;

        return MathUtils.clamp(resolvedPosition, 0, maxLimit);
    }

    @Override
    public final SimplePlayerState buildPlayerState() {
        PlayerStateBuilder stateBuilder = new PlayerStateBuilder();
        stateBuilder.availableCommands = availableCommands;

        int repeatState;
        // The playlist's QueueRepeatMode is mapped back to an int by ordinal, with ordinals 1 and
        // 2 swapped to 2 and 1.
        switch (((QueueRepeatMode) playlist.repeatMode).ordinal()) {
            case 0:
                repeatState = 0;
                break;
            case 1:
                repeatState = 2;
                break;
            case 2:
                repeatState = 1;
                break;
            default:
                Errors.noWhenBranchMatched();
                return null;
        }

        stateBuilder.repeatMode = repeatState;
        stateBuilder.shuffleModeEnabled = playlist.shuffleEnabled;
        stateBuilder.audioAttributes = audioAttributes;
        stateBuilder.playerError = playbackError;
        // The committed copy is reported, so a playWhenReady cleared by audio focus shows as
        // false.
        stateBuilder.playWhenReady = playWhenReadyCommitted;
        stateBuilder.isLoading = playbackState == 2;
        stateBuilder.playWhenReadyChangeReason = repeatMode;
        stateBuilder.suppressionReason = playbackSuppressed ? 1 : 0;
        stateBuilder.playbackState = playbackState;

        ArrayList items = (ArrayList) playlist.items;

        // The timeline is built from ids, media items and durations indexed by playlist position,
        // plus the order list copied into an int array.
        long[] idList = new long[items.size()];
        for (int i = 0; i < items.size(); ++i) {
            idList[i] = ((Item) items.get(i)).id;
        }

        final List mediaItems = new ArrayList(CollectionUtils.sizeOrDefault(items, 10));
        for (Object itemObj : items) {
            Item item = (Item) itemObj;
            mediaItems.add(item.mediaItem);
        }

        long[] durations = new long[items.size()];
        for (int i = 0; i < items.size(); ++i) {
            long durationMs = ((Item) items.get(i)).durationMs;
            // Non-positive durations become the sentinel Long.MIN_VALUE + 1; positive ones are
            // passed through TimeUtils.msToUs.
            durations[i] = durationMs > 0L
                    ? TimeUtils.msToUs(durationMs) : -9223372036854775807L;
        }

        Collection indexMapping = kotlin.collections.CollectionsKt.toList((List) playlist.order);
        int[] indexMappingArray = new int[indexMapping.size()];
        Iterator indexIterator = indexMapping.iterator();
        int position = 0;

        while (indexIterator.hasNext()) {
            indexMappingArray[position] = ((Number) indexIterator.next()).intValue();
            position++;
        }

        PlaylistTimeline timeline = new PlaylistTimeline(
                idList, (ArrayList) mediaItems, durations, indexMappingArray);

        TrackSummary tracks = TrackSummary.EMPTY;
        stateBuilder.playlistItems = null;
        stateBuilder.timeline = timeline;
        stateBuilder.tracks = tracks;
        stateBuilder.playlistMetadata = null;

        // Current index and position are set only for a non-empty playlist; the supplier receives
        // this player along with the counter, state and stored position as of this build.
        if (!items.isEmpty()) {

            int currentIndex = playlist.currentIndex();

            int requestId = requestCounter;
            byte playbackState2 = playbackState;
            long positionMs2 = positionMs;

            PositionSupplier pos = new PositionSupplier(requestId, RetroTunesPlayer.this, positionMs2, playbackState2);

            stateBuilder.currentMediaItemIndex = currentIndex;
            stateBuilder.contentPosition = null;
            stateBuilder.contentPositionSupplier = pos;
        }

        Pair seekRequest = pendingSeek;
        // A pending seek marks a position discontinuity, with its first element as the reason and
        // its second as the position.
        if (seekRequest != null) {
            int seekIndex = ((Number) seekRequest.getFirst()).intValue();
            long seekPositionMs = ((Number) seekRequest.getSecond()).longValue();
            stateBuilder.hasPositionDiscontinuity = true;
            stateBuilder.positionDiscontinuityReason = seekIndex;
            stateBuilder.discontinuityPositionMs = seekPositionMs;
        }

        return new SimplePlayerState(stateBuilder);
    }

    static {
        PlayerCommandsBuilder builder = new PlayerCommandsBuilder();
        builder.flags.addAll(
                1,
                2,
                3,
                32,
                31,
                20,
                16,
                17,
                18,
                21,
                5,
                4,
                10,
                9,
                8,
                7,
                6,
                15,
                14);
        availableCommands = builder.build();
    }
}
