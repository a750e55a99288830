package unnamed;

/**
 * The tree a composition edits (Compose's Applier): the composer walks it with down/up and
 * inserts, moves and removes the children of the current node.
 */
public interface NodeApplier {
    Object current();

    void down(Object node);

    void up();

    void insertTopDown(int index, Object instance);

    void insertBottomUp(int index, Object instance);

    void remove(int index, int count);

    void move(int from, int to, int count);

    void clear();

    /** Runs block with the current node as its receiver. */
    void apply(Lambda2 block, Object value);
}
