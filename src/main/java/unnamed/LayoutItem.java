package unnamed;

/** One laid-out list item: its key, index, offset along the list and size. */
public final class LayoutItem {
    public final Object key;
    public final int index;
    public final int offset;
    public final int size;

    public LayoutItem(Object key, int index, int offset, int size) {
        this.key = key;
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
