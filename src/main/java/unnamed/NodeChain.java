package unnamed;

/** A layout node's modifier nodes in order, linked through ModifierNode.next from head. */
public final class NodeChain {
    public ModifierNode head;
}
