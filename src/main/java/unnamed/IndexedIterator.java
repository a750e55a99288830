/*
 * Walks the caller's array from slot 0 up to size without copying it, and never returns slots at
 * or past size.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates the first size items of an array. */
public final class IndexedIterator implements Iterator {
    public final Object[] items;
    public final int size;
    /**
     * The next slot to return. It starts at 0 and only grows, so one iterator makes a single pass.
     */
    public int index;

    public IndexedIterator(Object[] items, int size) {
        this.items = items;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public Object next() {
        if (index >= size) {
            throw new NoSuchElementException();
        }
        return items[index++];
    }
}
