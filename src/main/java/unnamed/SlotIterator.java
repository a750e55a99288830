/*
 * Steps across sibling groups of a SlotTable by jumping over each group's whole size, so nested
 * groups are never visited. It notes writeVersion when created, and next fails if the table has
 * been edited since.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks the sibling groups between start and end of a SlotTable, each as a SlotRange. */
public final class SlotIterator implements Iterator<Object> {
    public final SlotTable table;
    public int index;
    public final int end;
    public final int version;

    public SlotIterator(SlotTable table, int start, int end) {
        this.table = table;
        this.index = start;
        this.end = end;
        this.version = table.writeVersion;
    }

    @Override
    public boolean hasNext() {
        return index < end;
    }

    @Override
    public Object next() {
        if (table.writeVersion != version) {
            SlotTableUtils.throwConcurrentModification();
        }
        if (index >= end) {
            throw new NoSuchElementException();
        }
        int group = index;
        // Field 3 of a group's five ints is its size including its children. For example, a group
        // at 4 with size 3 moves index to 7, its next sibling.
        index = group + table.groups[group * 5 + 3];
        return new SlotRange(table, group, version);
    }
}
