package unnamed;

/** Base of the field-updater holders; its static helpers ask a modifier node's layout node to draw again. */
public abstract class FieldUpdaterBase {
    public static void invalidateDraw(ModifierNode node) {
        if (node.owner != null) {
            node.owner.invalidate();
        }
    }

    /** Asks the node's owner to read its semantics again; a modifier node's owner redraws. */
    public static void refreshSemantics(Object node) {
        if (node instanceof ModifierNode) {
            invalidateDraw((ModifierNode) node);
        }
    }
}
