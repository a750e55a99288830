package unnamed;

/** Layout invalidation helpers. */
public final class a90 {
    private a90() {
    }

    /** Asks the node's layout to run again; the nodes here keep no layout of their own. */
    public static void x(Object node) {
    }

    /** The centre of a size packed as two floats (width in the upper 32 bits): half of each. */
    public static long u(long size) {
        float w = Float.intBitsToFloat((int) (size >> 32)) / 2f;
        float h = Float.intBitsToFloat((int) size) / 2f;
        return (long) Float.floatToRawIntBits(w) << 32 | (Float.floatToRawIntBits(h) & 0xFFFFFFFFL);
    }

    /** Updater.set: sets a property of the node being composed when it is new or value changed. */
    public static void K(SetterKey setter, Composer composer, Object value) {
        LayoutNode.set(composer, value, setter);
    }

    /** Runs the node's pending init; the nodes here have none (their key hash is set through K). */
    public static void H(Composer composer) {
    }
}
