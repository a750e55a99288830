package unnamed;

/**
 * Makes and links the entries of a NodeImpl chain: a leaf for the first value, a branch that
 * keeps the previous entry for each later one.
 */
public interface NodeFactory {
    NodeImpl createNode(NodeParent parent, int index);

    Marker getDefaultOrNull();

    void applyChange(NodeImpl node, NodeEntry entry, Object data);

    NodeEntry createValue(NodeImpl node, Object data, int index, NodeEntry previous);

    NodeEntry mergeValue(NodeImpl node, NodeEntry leaf, NodeEntry other);

    /** Sets a property of the layout node being composed (setter: a BundleCodec key) when it is new or changed. */
    static void setValue(SetterKey setter, Composer composer, Object value) {
        LayoutNode.set(composer, value, setter);
    }

    /** Compose's reconcile step after the key hash: the hash is set by setValue above, so nothing is left to do. */
    static void reconcile(Composer composer) {
    }
}
