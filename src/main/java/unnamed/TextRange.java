package unnamed;

/**
 * A range of a text (a selection or the input method's composition): start and end packed in one long, start
 * in the high 32 bits, end in the low. The statics read packed values; an instance holds one.
 */
public final class TextRange {
    public final long packedValue;

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    /** start and end packed as the statics read them. */
    public static long pack(int start, int end) {
        return (long) start << 32 | (end & 0xffffffffL);
    }

    public int getStart() {
        return getStart(packedValue);
    }

    public int getEnd() {
        return getEnd(packedValue);
    }

    public static int getStart(long packed) {
        return (int) (packed >> 32);
    }

    public static int getEnd(long packed) {
        return (int) packed;
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    public static String format(long packed) {
        return "TextRange(" + getStart(packed) + ", " + getEnd(packed) + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextRange && ((TextRange) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return format(packedValue);
    }
}
