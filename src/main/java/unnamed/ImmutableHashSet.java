/*
 * Immutable set that keeps its elements in the table array, which it iterates in array order. A
 * separate open-addressed hashTable is used for lookups. size, hashMask and the hash code are
 * fixed at construction. Iteration and copying read table, while contains probes hashTable.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableHashSet extends ImmutableSetBase {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Because both arrays are empty, contains returns false at once and copyInto copies nothing.
     */
    public static final ImmutableHashSet EMPTY = new ImmutableHashSet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);
    public final transient Object[] table;
    public final transient int hashCodeValue;
    public final transient Object[] hashTable;
    public final transient int hashMask;
    public final transient int size;

    @Override
    public final Object[] getTable() {
        return this.table;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final int getLength() {
        return this.size;
    }

    public ImmutableHashSet(int hashCodeValue, int hashMask, int size, Object[] table, Object[] hashTable) {
        super((byte) 2);
        this.table = table;
        this.hashCodeValue = hashCodeValue;
        this.hashTable = hashTable;
        this.hashMask = hashMask;
        this.size = size;
    }

    @Override
    public final int copyInto(Object[] dest) {
        // Copies only the first size elements, so dest must hold at least size entries.
        System.arraycopy(this.table, 0, dest, 0, this.size);
        return this.size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Iterator iterator() {
        // The list view over table is created on the first iteration and reused after that.
        ImmutableListView c = this.cachedList;
        if (c == null) {
            Object[] table = this.table;
            c = ImmutableListView.wrap(this.size, table);
            this.cachedList = c;
        }
        return c.listIterator(0);
    }

    @Override
    public final boolean contains(Object target) {
        if (target == null || this.hashTable.length == 0) {
            return false;
        }
        // Starts at the smeared hash masked into the table, then probes linearly and wraps with
        // the mask. A null slot ends a miss, so a lookup for an absent element stops only if the
        // table has an empty slot.
        int pos = SqlExecutor.smear(target.hashCode()) & this.hashMask;
        while (true) {
            Object obj = this.hashTable[pos];
            if (obj == null) {
                return false;
            }
            if (obj.equals(target)) {
                return true;
            }
            pos = (pos + 1) & this.hashMask;
        }
    }

    @Override
    public final int hashCode() {
        return this.hashCodeValue;
    }
}
