package unnamed;

/** Finds the chain a node is attached in. */
public final class NodeLookup {
    private NodeLookup() {
    }

    public static NodeChain requireChain(NodeRef node) {
        if (node.chain == null) {
            StateChecks.fail("requireChain called on an unattached node");
        }
        return node.chain;
    }
}
