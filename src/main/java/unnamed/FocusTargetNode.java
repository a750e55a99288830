package unnamed;

/** A focusable node: its focus state, kept on the modifier node it sits on (node). */
public class FocusTargetNode extends NodeRef implements FocusNode {
    public NodeRef node = this;
    private FocusState focusState = FocusState.Inactive;

    public FocusState getFocusState() {
        return focusState;
    }

    @Override
    public void setFocusState(FocusState state) {
        focusState = state;
    }

    /** Reads the state again after the focus moved: a node no longer attached is inactive. */
    public void refresh() {
        if (!isAttached) {
            focusState = FocusState.Inactive;
        }
    }

    /** The first focus target at node or below it, or null. */
    public static FocusTargetNode resolve(NodeRef node) {
        for (NodeRef at = node; at != null; at = at.child) {
            if (at instanceof FocusTargetNode) {
                return (FocusTargetNode) at;
            }
        }
        return null;
    }
}
