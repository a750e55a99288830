package unnamed;

/**
 * The scrolling part of a scrolling container (Compose's ScrollableNode): the state it scrolls (sizing), its
 * overscroll effect (data), fling (padding), axis, whether it is enabled and whether it runs reversed (rtl); the
 * container sets them again through update.
 */
public final class NodeLayout extends ModifierNode {
    public NodeData data;
    public Padding padding;
    public ValueTransformer density;
    public Insets insets;
    public DragAxis orientation;
    public SizingSpec sizing;
    public boolean enabled;
    public boolean reverse;

    public NodeLayout(NodeData data, Padding padding, ValueTransformer density, Insets insets, DragAxis orientation, SizingSpec sizing, boolean enabled, boolean reverse) {
        update(data, padding, density, insets, orientation, sizing, enabled, reverse);
    }

    public void update(NodeData data, Padding padding, ValueTransformer density, Insets insets, DragAxis orientation, SizingSpec sizing, boolean enabled, boolean reverse) {
        this.data = data;
        this.padding = padding;
        this.density = density;
        this.insets = insets;
        this.orientation = orientation;
        this.sizing = sizing;
        this.enabled = enabled;
        this.reverse = reverse;
    }
}
