package unnamed;

/**
 * The first entry of a node's chain.
 */
public final class LeafNode extends NodeEntry {
    public LeafNode(NodeParent owner, Object data, int index) {
        super(owner, data, index);
    }
}
