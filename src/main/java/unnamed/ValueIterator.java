/*
 * Iterates the values of one of two set views chosen by the type byte: type 0 walks an EntryTable
 * held by a ListHolder, and any other type walks a window of an array bounded by a RangeView's
 * start and end. position counts elements returned so far from zero, and removal is not supported
 * for either type.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class ValueIterator implements Iterator {
    public final byte type;
    public final AbstractSet set;
    public int position;

    public ValueIterator(AbstractSet set, byte type) {
        this.type = type;
        this.set = set;
        this.position = 0;
    }

    @Override
    public final boolean hasNext() {
        byte type = this.type;
        AbstractSet set = this.set;
        switch (type) {
            case 0: {
                EntryTable table = (EntryTable) ((ListHolder) set).table;
                return this.position < table.size;
            }
            default: {
                int position = this.position;
                RangeView view = (RangeView) set;
                // The view holds end minus start elements, e.g. start 3 and end 7 give four.
                return position < view.getEnd() - view.getStart();
            }
        }
    }

    @Override
    public final Object next() {
        byte type = this.type;
        AbstractSet set = this.set;
        switch (type) {
            case 0: {
                int index = this.position++;
                EntryTable table = (EntryTable) ((ListHolder) set).table;
                // The low five bits of the stored key select the value slot, e.g. a key of 37
                // gives 37 & 31 = 5, so valueAt(5).
                return table.valueAt(table.keys[index] & 31);
            }
            default: {
                int position = this.position;
                RangeView view = (RangeView) set;
                Object value;
                // Past the end, Assertions.throwNoSuchElement throws without moving
                // position.
                if (position < view.getEnd() - view.getStart()) {
                    ArrayHolder holder = view.holder;
                    // The window-relative position maps to an absolute array index, e.g. start 3
                    // and position 2 read values[5].
                    int index = view.getStart() + position;
                    position++;
                    value = holder.values[index];
                    this.position = position;
                } else {
                    Assertions.throwNoSuchElement();
                    value = null;
                }

                return value;
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.type) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
