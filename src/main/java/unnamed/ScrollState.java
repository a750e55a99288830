package unnamed;

/** How far scrollable content is scrolled, in pixels (a snapshot state, so a scroll lays the content out again). */
public final class ScrollState {
    public final ParcelableMutableState value;
    /** The furthest the content can scroll: its size beyond the viewport. */
    public int maxValue;

    /** The size of content shown over the screen with this state (a popup, ContentLambda2): -1 until measured. */
    public final ParcelableMutableState contentSize = LogUtils.mutableStateOf(-1L);

    public ScrollState(int initial) {
        this.value = LogUtils.mutableStateOf(initial);
    }

    public void setContentSize(long size) {
        if ((Long) contentSize.getValue() != size) {
            contentSize.setValue(size);
        }
    }

    /** Whether the content's place can be worked out yet: once its size is known. */
    public boolean getCanCalculatePosition() {
        return (Long) contentSize.getValue() != -1L;
    }

    public int getValue() {
        return (Integer) value.getValue();
    }

    /** Scrolls by delta pixels within 0..maxValue; returns the distance actually scrolled. */
    public int scrollBy(int delta) {
        int current = getValue();
        int next = Math.max(0, Math.min(maxValue, current + delta));
        if (next != current) {
            value.setValue(next);
        }
        return next - current;
    }
}
