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

    /** padding(start, top, end, bottom) in dp; a set bit of mask (1 start, 2 top, 4 end, 8 bottom) leaves that side 0. */
    public static Session J(Session modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new PaddingElement((mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom));
    }
}
