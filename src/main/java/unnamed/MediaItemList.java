package unnamed;

/** An immutable list of the player's items (media items, windows, periods); EMPTY has none. */
public class MediaItemList extends ImmutableList {
    public static final MediaItemList EMPTY = new MediaItemList(new Object[0]);

    public final Object[] items;
    public final int size;

    public MediaItemList(Object[] items) {
        this.items = items;
        this.size = items.length;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " of " + size);
        }
        return items[index];
    }

    @Override
    public int size() {
        return size;
    }
}
