package unnamed;

/** A scrollable list a SelectionHelper drags items in: its layout, first visible item and scroll position. */
public abstract class SelectionHost {
    /** The scroll position; offsetHolder is an OffsetValue. */
    public final Position positionState;

    protected SelectionHost(Position positionState) {
        this.positionState = positionState;
    }

    /** Where the list is scrolled: offsetHolder gives the first visible item's offset. */
    public static final class Position {
        public final Object offsetHolder;

        public Position(Object offsetHolder) {
            this.offsetHolder = offsetHolder;
        }
    }

    public abstract Layout getLayout();

    public abstract int firstVisibleIndex();

    public abstract void scrollTo(int index, int offset);
}
