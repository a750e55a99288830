package unnamed;

/**
 * One value recorded on a node: its owner, the data and the index it was set at.
 */
public abstract class NodeEntry {
    public final NodeParent owner;
    public final int index;
    private final Object data;

    protected NodeEntry(NodeParent owner, Object data, int index) {
        this.owner = owner;
        this.data = data;
        this.index = index;
    }

    public final Object get() {
        return data;
    }
}
