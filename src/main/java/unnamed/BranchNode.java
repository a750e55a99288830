package unnamed;

/**
 * A later entry of a node's chain, linked to the entry before it.
 */
public final class BranchNode extends NodeEntry {
    public final NodeEntry previous;

    public BranchNode(NodeParent owner, Object data, int index, NodeEntry previous) {
        super(owner, data, index);
        this.previous = previous;
    }
}
