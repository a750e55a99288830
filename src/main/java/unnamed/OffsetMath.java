package unnamed;

/** Arithmetic on offsets packed in a long: x in the high 32 bits, y in the low, each a float's bits. */
public final class OffsetMath {
    private OffsetMath() {
    }

    public static long combine(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xffffffffL));
    }

    public static long plus(long a, long b) {
        return combine(x(a) + x(b), y(a) + y(b));
    }

    public static long minus(long a, long b) {
        return combine(x(a) - x(b), y(a) - y(b));
    }

    public static long times(long offset, float factor) {
        return combine(x(offset) * factor, y(offset) * factor);
    }

    /** The distance from the origin. */
    public static float distance(long offset) {
        float x = x(offset);
        float y = y(offset);
        return (float) Math.sqrt(x * x + y * y);
    }

    /** Rounds both coordinates to ints, packed the same way. */
    public static long round(long offset) {
        return ((long) Math.round(x(offset)) << 32) | (Math.round(y(offset)) & 0xffffffffL);
    }

    /** Two packed offsets added (the same as plus). */
    public static long combine(long a, long b) {
        return plus(a, b);
    }
}
