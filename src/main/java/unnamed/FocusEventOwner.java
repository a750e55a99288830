package unnamed;

/** A focus event node: the node whose focus target it reports (LazyTaskRunner 9). */
public final class FocusEventOwner {
    public NodeRef node;
}
