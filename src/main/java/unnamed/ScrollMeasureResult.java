package unnamed;

/**
 * One measure pass of a lazy list: count items of itemSize pixels in a viewport of viewportSize, from item
 * firstIndex, offset pixels of it scrolled past.
 */
public final class ScrollMeasureResult {
    public final int firstIndex;
    public final int offset;
    public final int itemSize;
    public final int viewportSize;
    public final int count;

    public ScrollMeasureResult(int firstIndex, int offset, int itemSize, int viewportSize, int count) {
        this.firstIndex = firstIndex;
        this.offset = offset;
        this.itemSize = itemSize;
        this.viewportSize = viewportSize;
        this.count = count;
    }

    /**
     * This pass scrolled by -shift pixels without measuring again, or null when that leaves the first item (or
     * shows items this pass did not measure).
     */
    public ScrollMeasureResult copyWithOffset(int shift) {
        int next = offset - shift;
        int measuredEnd = (count - firstIndex) * itemSize;
        if (next < 0 || next >= itemSize || measuredEnd - next < viewportSize) {
            return null;
        }
        return new ScrollMeasureResult(firstIndex, next, itemSize, viewportSize, count);
    }
}
