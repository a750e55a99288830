/*
 * Walks an array in both directions with one index, position, which is the index that next()
 * returns. Every mutating method throws, so the array is only ever read.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** A read-only cursor over the items of an immutable list (ImmutableList.EMPTY_CURSOR over none). */
public final class ListCursor implements ListIterator<Object> {
    public final Object[] items;
    public int position;

    public ListCursor(Object[] items, int position) {
        this.items = items;
        this.position = position;
    }

    @Override public boolean hasNext() { return position < items.length; }
    @Override public boolean hasPrevious() { return position > 0; }
    @Override public int nextIndex() { return position; }
    @Override public int previousIndex() { return position - 1; }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        // This returns the item and then advances, while previous() steps back and then returns.
        // So next() followed by previous() yields the same item.
        return items[position++];
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        return items[--position];
    }

    @Override public void remove() { throw new UnsupportedOperationException(); }
    @Override public void set(Object item) { throw new UnsupportedOperationException(); }
    @Override public void add(Object item) { throw new UnsupportedOperationException(); }
}
