package unnamed;

import java.util.AbstractSet;

/**
 * Base of the array-backed immutable sets: elements sit in getTable() from getOffset() for
 * getLength(), and a list view of them is made once and kept in cachedList. kind tells the set
 * types apart.
 */
public abstract class ImmutableSetBase extends AbstractSet<Object> {
    public final byte kind;
    public ImmutableListView cachedList;

    protected ImmutableSetBase(byte kind) {
        this.kind = kind;
    }

    public abstract Object[] getTable();

    public abstract int getOffset();

    public abstract int getLength();

    /** Copies the elements into dest from index 0 and gives how many there are. */
    public abstract int copyInto(Object[] dest);

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }
}
