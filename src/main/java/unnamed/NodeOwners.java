package unnamed;

/** The owner of a scene node, which must be attached to one. */
public final class NodeOwners {
    private NodeOwners() {
    }

    public static OwnerView requireOwner(SceneNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return node.owner;
    }
}
