package unnamed;

/**
 * The registry of nodes that report their on-screen spans (ChainNode): by key in nodes (each key's chain through
 * ChainNode.next), keyless ones in a list from head; version stamps each span reported.
 */
public final class NodeRegistry {
    public long version;
    public final IntNodeMap nodes = new IntNodeMap();
    public ChainNode head;
}
