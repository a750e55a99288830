/*
 * Iterable view of one group in a SlotTable, tied to the table's write version at the time it was
 * created.
 */
package unnamed;

import java.util.Iterator;

public final class SlotRange implements Keyed, Iterable, MappedMarker {
    public final SlotTable table;
    public final int index;
    public final int version;

    public SlotRange(SlotTable table, int index, int version) {
        this.table = table;
        this.index = index;
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only for the same table object, index and version.
        return (other instanceof SlotRange) && ((SlotRange) other).index == this.index && ((SlotRange) other).version == this.version && ((SlotRange) other).table == this.table;
    }

    @Override
    public final int hashCode() {
        // The hash leaves version out, so views that differ only in version share a hash but are
        // still unequal.
        return this.table.hashCode() * 31 + this.index;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        SlotTable table = this.table;
        // Iterating after the table has been written since this view was made goes to
        // throwConcurrentModification.
        if (table.writeVersion != this.version) {
            SlotTableUtils.throwConcurrentModification();
        }
        int i = this.index;
        table.validate(i);
        // Iterates the groups nested inside this one, from index + 1 up to index plus its stored
        // size. Example: index 4 with size 6 covers 5 through 9.
        return new SlotIterator(table, i + 1, table.groups[(i * 5) + 3] + i);
    }
}
