package unnamed;

/**
 * One window (queue item) of a timeline: its uid and media item, times (ms), whether it can be
 * sought, its default position and duration (microseconds) and its periods.
 */
public final class Window {
    /** The uid of a window that stands in until the real one is known. */
    public static final Object PLACEHOLDER_UID = new Object();

    public Object uid = PLACEHOLDER_UID;
    public Object tag;
    public MediaItemParser mediaItem = MediaItemParser.DEFAULT;
    public Object manifest;
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public long elapsedRealtimeEpochOffsetMs;
    public boolean isSeekable;
    public boolean isDynamic;
    public Object liveConfiguration;
    public long defaultPositionUs;
    public long durationUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long positionInFirstPeriodUs;

    /** The queue's form: a window per item, with its item as the tag. */
    public Window set(Object uid, MediaItemParser mediaItem, long presentationStartTimeMs, long windowStartTimeMs,
                      long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic, Object liveConfiguration,
                      long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex,
                      long positionInFirstPeriodUs) {
        set(uid, mediaItem, mediaItem, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs, isSeekable,
                isDynamic, liveConfiguration, defaultPositionUs, durationUs, firstPeriodIndex, lastPeriodIndex);
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        return this;
    }

    /** A copy of another window's values. */
    public Window set(Object uid, Object tag, MediaItemParser mediaItem, long presentationStartTimeMs, long windowStartTimeMs,
                      long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic, Object liveConfiguration,
                      long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex) {
        this.uid = uid;
        this.tag = tag;
        this.mediaItem = mediaItem;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.liveConfiguration = liveConfiguration;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.lastPeriodIndex = lastPeriodIndex;
        this.manifest = null;
        this.positionInFirstPeriodUs = 0L;
        return this;
    }
}
