package unnamed;

/** A node whose pending work m() runs (DispatchTask kind 0). */
public abstract class nf3 {
    /** Runs the node's pending work and gives its result. */
    public abstract Object run();

    public static Object m(nf3 node) {
        return node.run();
    }
}
