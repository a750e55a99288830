package unnamed;

/** The initial capacity that lets a HashMap hold an expected number of entries without resizing. */
public final class CapacityUtils {
    private CapacityUtils() {
    }

    public static int capacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
