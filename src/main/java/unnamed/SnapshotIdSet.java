package unnamed;

import java.util.TreeSet;

/** An immutable set of snapshot ids: the snapshots whose records a snapshot must not see. */
public final class SnapshotIdSet {
    public static final SnapshotIdSet EMPTY = new SnapshotIdSet(new TreeSet<>());
    private final TreeSet<Long> ids;

    private SnapshotIdSet(TreeSet<Long> ids) {
        this.ids = ids;
    }

    public boolean isEmpty() {
        return ids.isEmpty();
    }

    public boolean get(long id) {
        return ids.contains(id);
    }

    public SnapshotIdSet set(long id) {
        TreeSet<Long> copy = new TreeSet<>(ids);
        copy.add(id);
        return new SnapshotIdSet(copy);
    }

    public SnapshotIdSet clear(long id) {
        TreeSet<Long> copy = new TreeSet<>(ids);
        copy.remove(id);
        return new SnapshotIdSet(copy);
    }

    /** The ids in this set or in other. */
    public SnapshotIdSet or(SnapshotIdSet other) {
        TreeSet<Long> copy = new TreeSet<>(ids);
        copy.addAll(other.ids);
        return new SnapshotIdSet(copy);
    }

    /** The ids in this set that other does not hold. */
    public SnapshotIdSet andNot(SnapshotIdSet other) {
        TreeSet<Long> copy = new TreeSet<>(ids);
        copy.removeAll(other.ids);
        return new SnapshotIdSet(copy);
    }

    /** The lowest id in the set, or fallback when it is empty. */
    public long lowest(long fallback) {
        return ids.isEmpty() ? fallback : ids.first();
    }
}
