package unnamed;

/** A list's laid-out state: the items now visible, in order. */
public class Layout {
    public final java.util.List<LayoutItem> items;

    public Layout(java.util.List<LayoutItem> items) {
        this.items = items;
    }
}
