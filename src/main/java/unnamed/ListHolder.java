package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/** The values of an EntryTable, in key order, as a read-only set. */
public final class ListHolder extends AbstractSet<Object> {
    public final Object table;

    public ListHolder(EntryTable table) {
        this.table = table;
    }

    @Override
    public Iterator<Object> iterator() {
        return new ValueIterator(this, (byte) 0);
    }

    @Override
    public int size() {
        return ((EntryTable) table).size;
    }
}
