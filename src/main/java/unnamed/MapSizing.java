package unnamed;

/** Initial hash map capacities. */
public final class MapSizing {
    private MapSizing() {
    }

    /** Kotlin's mapCapacity: a capacity that holds expectedSize entries without a rehash. */
    public static int capacityFor(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
