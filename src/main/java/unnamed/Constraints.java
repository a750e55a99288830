package unnamed;

/**
 * Layout constraints: the least and most width and height a child may take, packed in one long
 * (16 bits each: min width, max width, min height, max height; 0xFFFF is unbounded).
 */
public final class Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;
    static final int UNBOUNDED = 0xFFFF;
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    static long bits(int size) {
        return size == INFINITY ? UNBOUNDED : Math.max(0, Math.min(size, UNBOUNDED - 1));
    }

    static int size(long bits) {
        return bits == UNBOUNDED ? INFINITY : (int) bits;
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return bits(minWidth) | bits(maxWidth) << 16 | bits(minHeight) << 32 | bits(maxHeight) << 48;
    }

    /**
     * create with Kotlin's defaults: bit i of mask set takes the default of argument i (0 for the minimums,
     * unbounded for the maximums).
     */
    public static long withDefaults(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? INFINITY : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? INFINITY : maxHeight);
    }

    /** c with some bounds replaced: bit i of mask set keeps c's own bound i (min/max width, min/max height). */
    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create((mask & 1) != 0 ? minWidth(c) : minWidth, (mask & 2) != 0 ? maxWidth(c) : maxWidth,
                (mask & 4) != 0 ? minHeight(c) : minHeight, (mask & 8) != 0 ? maxHeight(c) : maxHeight);
    }

    public static long fixed(int width, int height) {
        return create(width, width, height, height);
    }

    public static int minWidth(long c) {
        return size(c & 0xFFFF);
    }

    public static int maxWidth(long c) {
        return size(c >>> 16 & 0xFFFF);
    }

    public static int minHeight(long c) {
        return size(c >>> 32 & 0xFFFF);
    }

    public static int maxHeight(long c) {
        return size(c >>> 48 & 0xFFFF);
    }

    /** The same bounds with the minimums dropped to zero. */
    public static long loose(long c) {
        return create(0, maxWidth(c), 0, maxHeight(c));
    }

    public static int constrainWidth(long c, int width) {
        return Math.max(minWidth(c), Math.min(maxWidth(c), width));
    }

    public static int constrainHeight(long c, int height) {
        return Math.max(minHeight(c), Math.min(maxHeight(c), height));
    }

    /** c shrunk by the given amounts on each axis (a padding), never below zero. */
    public static long offset(long c, int horizontal, int vertical) {
        return create(shrink(minWidth(c), horizontal), shrink(maxWidth(c), horizontal),
                shrink(minHeight(c), vertical), shrink(maxHeight(c), vertical));
    }

    static int shrink(int size, int by) {
        return size == INFINITY ? INFINITY : Math.max(0, size - by);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Constraints && ((Constraints) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "Constraints(minWidth = " + minWidth(value) + ", maxWidth = " + maxWidth(value) + ", minHeight = "
                + minHeight(value) + ", maxHeight = " + maxHeight(value) + ")";
    }

    /** The largest width, in the unit the constraints were made in (a BoxWithConstraints scope: dp). */
    public float getMaxWidth() {
        return maxWidth(value);
    }
}
