/*
 * Lazily yields the items of the owner's sequence whose filter result equals owner.keepMatching,
 * reading one source iterator. hasNext looks ahead through advance and caches the match; next
 * hands that match out and resets state so the following hasNext searches again.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;

/** Walks a FilteredSequence: yields the items whose filter result equals keepMatching. */
public final class FilteredIterator implements Iterator<Object> {
    public final Iterator<?> source;
    public final FilteredSequence owner;
    private int state = -1; // -1 unknown, 0 done, 1 item ready
    private Object item;

    public FilteredIterator(FilteredSequence owner) {
        this.owner = owner;
        this.source = owner.sequence.iterator();
    }

    private void advance() {
        Function1 filter = owner.filter;
        while (source.hasNext()) {
            Object next = source.next();
            if ((Boolean) filter.invoke(next) == owner.keepMatching) {
                item = next;
                state = 1;
                return;
            }
        }
        // Once the source is exhausted, state stays 0, so later hasNext calls return false without
        // touching the source.
        state = 0;
    }

    @Override
    public boolean hasNext() {
        if (state == -1) advance();
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        Object result = item;
        // Dropping the reference and setting state to -1 makes the next hasNext pull a fresh
        // match.
        item = null;
        state = -1;
        return result;
    }
}
