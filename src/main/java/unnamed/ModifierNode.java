package unnamed;

/**
 * A node that a modifier element made on a LayoutNode (Compose's Modifier.Node); it lives as long as an element
 * of its kind stays at its place in the node's modifier.
 */
public abstract class ModifierNode {
    public LayoutNode owner;
    public boolean attached;
    /** The next node of the owner's chain (NodeChain). */
    public ModifierNode next;
    /** What kinds of work this node does, and (aggregate) it and the nodes after it; no kind bit is used here yet. */
    public int kindMask;
    public int aggregateMask;

    public boolean isAttached() {
        return attached;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    /** Told when the owner's density changed. */
    public void onDensityChanged() {
    }
}
