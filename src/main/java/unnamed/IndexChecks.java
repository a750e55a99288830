package unnamed;

/** Index checks on arrays and ranges that throw IndexOutOfBoundsException when they fail. */
public final class IndexChecks {
    private IndexChecks() {
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }
}
