package unnamed;

/** The node an overscroll effect draws and measures through, which a scrolling node adds as its child. */
public final class ContentNode {
    public final ModifierNode node;

    public ContentNode(ModifierNode node) {
        this.node = node;
    }
}
