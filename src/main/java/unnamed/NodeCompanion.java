package unnamed;

/** The layout node's companion (its constructor and setters live on LayoutNode). */
public final class NodeCompanion {
    public static final NodeCompanion INSTANCE = new NodeCompanion();

    private NodeCompanion() {
    }
}
