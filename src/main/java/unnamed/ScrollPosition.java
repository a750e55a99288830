package unnamed;

/** Where a lazy list stands, in items (offsetState: the first visible item's index plus the fraction scrolled past it). */
public final class ScrollPosition {
    public final ScrollableListState owner;
    public final FloatState offsetState = new FloatState(0f);

    public ScrollPosition(ScrollableListState owner) {
        this.owner = owner;
    }
}
