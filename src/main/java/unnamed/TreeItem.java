package unnamed;

/**
 * One measured layer of a layout node (Compose's NodeCoordinator; LayoutNode's layers are these): its node,
 * and the graphics layer it draws into, if any.
 */
public abstract class TreeItem extends PlacedItem {
    public final TreeNode owner;
    public Layer layer;

    protected TreeItem(TreeNode owner) {
        this.owner = owner;
    }

    public boolean isAttached() {
        return owner.isAttached();
    }

    /** Its drawing properties changed: the layer (or, without one, the node) is drawn again. */
    public void invalidate(boolean invalidateParent) {
        if (layer != null) {
            layer.invalidate();
        } else {
            owner.invalidateLayer();
        }
    }
}
