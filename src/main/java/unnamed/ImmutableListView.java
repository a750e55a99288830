/*
 * The list holds the caller's array and does not copy it, so later writes to that array show
 * through. Adding or setting throws, because AbstractList does.
 */
package unnamed;

import java.util.AbstractList;

/** A read-only list over the first size entries of an array. */
public final class ImmutableListView extends AbstractList<Object> {
    public final int size;
    public final Object[] array;

    public ImmutableListView(int size, Object[] array) {
        this.size = size;
        this.array = array;
    }

    public static ImmutableListView wrap(int size, Object[] array) {
        return new ImmutableListView(size, array);
    }

    @Override
    public Object get(int index) {
        // Bounds come from size, not array.length: size 2 over a five-slot array rejects index 2.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " of size " + size);
        }
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }
}
