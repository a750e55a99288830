package unnamed;

/** Statement helpers of the database layer. */
public final class b33 {
    private b33() {
    }

    /** The index of the named column of the statement's result. */
    public static int y(SqlStatement statement, String name) {
        return CursorUtil.columnIndex(statement, name);
    }

    /** Fails unless 0 <= index < size. */
    public static int d0(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return index;
    }

    /** The packed pair of floats grown by start+end on the first half and top on the second. */
    public static long k(float start, float top, float end, long packed) {
        float x = Float.intBitsToFloat((int) (packed >>> 32)) + start + end;
        float y = Float.intBitsToFloat((int) packed) + top;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
