package unnamed;

/** A state object whose value lives in a chain of snapshot records (Node). */
public interface Key {
    Node getFirstStateRecord();

    void setFirstStateRecord(Node value);

    /** Merges a conflicting write; null means the records cannot be merged. */
    default Node mergeRecords(Node previous, Node current, Node applied) {
        return null;
    }
}
