package unnamed;

/** An ownership token: nodes a builder creates carry its token and may be changed in place by it. */
public final class NodeMetadataAdapter {
    public final byte tag;

    public NodeMetadataAdapter(byte tag) {
        this.tag = tag;
    }
}
