/*
 * Stores two ints in one long, with the first in the high 32 bits and the second in the low 32.
 * Static helpers add, subtract, compare and format packed values one half at a time.
 */
package unnamed;

public final class PackedIntPair {
    public final long packed;

    public PackedIntPair(long packed) {
        this.packed = packed;
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    public static final long addPacked(long packed1, long packed2) {
        // Each half is added as an int and may wrap. Masking the low sum keeps its sign bits out
        // of the high half, so (1, 2) plus (3, -1) gives (4, 1).
        return (long) ((int) (packed1 >> 32) + (int) (packed2 >> 32)) << 32
                | ((int) (packed1 & 4294967295L) + (int) (packed2 & 4294967295L)) & 4294967295L;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PackedIntPair) {
            if (this.packed == ((PackedIntPair) other).packed) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    public static final long subtractPacked(long packed1, long packed2) {
        return (long) ((int) (packed1 >> 32) - (int) (packed2 >> 32)) << 32
                | ((int) (packed1 & 4294967295L) - (int) (packed2 & 4294967295L)) & 4294967295L;
    }

    @Override
    public final String toString() {
        return toPairString(this.packed);
    }

    public static String toPairString(long j) {
        // Splits the value into its two halves and formats them with "(" as prefix, ", " as
        // separator and ")" as suffix.
        return PairFormatter.format((int) (j >> 32), (int) (j & 4294967295L), "(", ", ", ")");
    }
}
