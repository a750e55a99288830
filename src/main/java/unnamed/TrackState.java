/*
 * Holds mutable loading and playback fields together with a lock object supplied by the caller.
 * The constructor gives every field its start value.
 */
package unnamed;

public final class TrackState {
    public final Object lock;
    public ListenerHolder2 timeline;
    public MediaItemParser trackGroups;
    public SelectionInfo trackSelector;
    public long startPositionUs;
    public boolean playWhenReady;
    public cq1 mediaPeriod;
    public LoadInfo loadingInfo;
    public boolean sleepingForOffload;
    public long timeoutDeadlineMs;
    public long bufferedPositionUs;
    public long seekPositionUs;
    public long pendingSeekUs;
    public boolean shouldContinueLoading;
    public long lastSeekUs;

    public TrackState(Object obj) {
        this.lock = obj;
        this.timeline = ListenerHolder2.EMPTY;
        this.trackGroups = MediaItemParser.DEFAULT;
        this.trackSelector = null;
        this.loadingInfo = null;
        // -9223372036854775807L equals Long.MIN_VALUE + 1. startPositionUs, timeoutDeadlineMs,
        // bufferedPositionUs and lastSeekUs start there, while the seek fields start at 0.
        this.startPositionUs = -9223372036854775807L;
        this.timeoutDeadlineMs = -9223372036854775807L;
        this.bufferedPositionUs = -9223372036854775807L;
        this.shouldContinueLoading = false;
        this.playWhenReady = false;
        this.seekPositionUs = 0L;
        this.lastSeekUs = -9223372036854775807L;
        this.pendingSeekUs = 0L;
        this.sleepingForOffload = false;
        IndexedIterator emptyIterator = cq1.q;
        // mediaPeriod starts as MediaItemList.EMPTY, with timeline and trackGroups also at their
        // shared defaults.
        this.mediaPeriod = MediaItemList.EMPTY;
    }
}
