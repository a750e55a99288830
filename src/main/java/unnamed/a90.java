package unnamed;

/** Layout invalidation helpers. */
public final class a90 {
    private a90() {
    }

    /** Asks the node's layout to run again; the nodes here keep no layout of their own. */
    public static void x(Object node) {
    }
}
