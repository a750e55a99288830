package unnamed;

/** One period of a timeline: its ids, the window it belongs to, its duration and place in the window (microseconds). */
public final class Period {
    public Object id;
    public Object uid;
    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;
    public AdPlaybackState adPlaybackState = AdPlaybackState.NONE;
    public boolean isPlaceholder;

    public Period set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs,
                      AdPlaybackState adPlaybackState, boolean isPlaceholder) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.adPlaybackState = adPlaybackState;
        this.isPlaceholder = isPlaceholder;
        return this;
    }
}
