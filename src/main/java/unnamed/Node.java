package unnamed;

/** One record of a state object: the value as written in the snapshot with id snapshotId. */
public abstract class Node {
    public long snapshotId;
    public Node next;

    public Node(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    /** Copies this record's value from another record of the same state. */
    public abstract void assign(Node value);

    public abstract Node copy();

    /** A new record with this record's value, stamped with the given snapshot id. */
    public abstract Node withTime(long time);
}
