package unnamed;

/** A chain's nodes as the focus system walks them: the first (value) and the last (tail). */
public final class NodeLink {
    public Object value;
    public Object tail;
}
