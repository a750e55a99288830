package unnamed;

/** An overscroll effect of a scrolling container: content, its node. */
public final class NodeData {
    public final ContentNode content;

    public NodeData(ContentNode content) {
        this.content = content;
    }
}
