package unnamed;

/** A layout node's modifier nodes in order, linked through ModifierNode.next from head. */
public final class NodeChain {
    public ModifierNode head;
    /** Its nodes as the focus system walks them (NodeRef), once any are linked. */
    public NodeLink next;

    /** The chain of the layout node above this chain's, or null at the root. */
    public NodeChain parent() {
        LayoutNode layout = head == null ? null : head.owner;
        return layout == null || layout.parent == null ? null : layout.parent.chain;
    }
}
