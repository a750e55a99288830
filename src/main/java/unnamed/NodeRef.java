package unnamed;

/**
 * A modifier node as the focus system walks it: attached or not, its kind bits and those of the nodes below it
 * (childMask), the next node below (child) and above (parent), and the chain it is attached in.
 */
public class NodeRef {
    public boolean isAttached;
    public int kindMask;
    public int childMask;
    public NodeRef child;
    public NodeRef parent;
    public NodeChain chain;
}
