package unnamed;

/**
 * A layout node as the span registry sees it: whether it is attached and placed, its layers (chain.outer the
 * outermost), its slot in the owner's rect tracker (rectId; -4 for none) and its owner.
 */
public final class SceneNode {
    public boolean attached;
    public boolean placed;
    public int rectId = -4;
    public final Chain chain = new Chain();
    public OwnerView owner;

    public boolean isAttached() {
        return attached;
    }

    public boolean isPlaced() {
        return placed;
    }

    /** The node's layers, outermost first. */
    public static final class Chain {
        public Coordinator outer;
    }
}
