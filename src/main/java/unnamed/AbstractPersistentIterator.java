/*
 * Holds the cursor state shared by read-only list iterators. Index is the position of the next
 * element, from 0 to size, and each changing operation throws UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

/** Base of the read-only list iterators over persistent vectors: a cursor index within size. */
public abstract class AbstractPersistentIterator implements ListIterator<Object> {
    /**
     * The cursor: hasNext holds while it is below size and hasPrevious while it is above 0, so at
     * 0 previousIndex gives -1.
     */
    public int index;
    public int size;

    protected AbstractPersistentIterator(int index, int size) {
        this.index = index;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
