package unnamed;

/** How an emitting composable creates its node: LAYOUT_NODE is LayoutNode.CONSTRUCTOR. */
public final class NodeConstructors {
    public static final kotlin.jvm.functions.Function0<LayoutNode> LAYOUT_NODE = LayoutNode.CONSTRUCTOR;

    private NodeConstructors() {
    }
}
