package unnamed;

/** Node helpers. */
public final class uu1 {
    private uu1() {
    }

    /** The node itself, as its own value. */
    public static Object s(zn2 node) {
        return node;
    }
}
