package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/** The elements of holder from start (inclusive) to end (exclusive), as a read-only set. */
public final class RangeView extends AbstractSet<Object> {
    public final ArrayHolder holder;
    public final int start;
    public final int end;

    public RangeView(ArrayHolder holder, int start, int end) {
        this.holder = holder;
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    @Override
    public Iterator<Object> iterator() {
        return new ValueIterator(this, (byte) 1);
    }

    @Override
    public int size() {
        return end - start;
    }
}
