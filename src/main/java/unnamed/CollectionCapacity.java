package unnamed;

/** Kotlin's mapCapacity: the initial capacity of a hash set or map that holds the given count without resizing. */
public final class CollectionCapacity {
    private CollectionCapacity() {
    }

    public static int initialCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE;
    }

    public static int capacity(int expectedSize) {
        return initialCapacity(expectedSize);
    }

    public static int capacityFor(int expectedSize) {
        return initialCapacity(expectedSize);
    }
}
