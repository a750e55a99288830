package unnamed;

/**
 * A node at an index of its owner; its entries record the values set on it.
 */
public final class NodeImpl {
    public final NodeParent owner;
    public final int index;

    public NodeImpl(NodeParent owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
