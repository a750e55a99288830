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
}
