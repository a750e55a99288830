package unnamed;

/**
 * A node that a modifier element made on a LayoutNode (Compose's Modifier.Node); it lives as long as an element
 * of its kind stays at its place in the node's modifier.
 */
public abstract class ModifierNode {
    public LayoutNode owner;
    public boolean attached;

    public void onAttach() {
    }

    public void onDetach() {
    }
}
