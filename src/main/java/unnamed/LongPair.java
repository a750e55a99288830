/*
 * Immutable pair of longs with value equality; hashCode combines both halves as 31 times the hash
 * of first plus the hash of second, so (1, 2) hashes to 33.
 */
package unnamed;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongPair)) {
            return false;
        }
        LongPair other = (LongPair) obj;
        // first is compared through PackedIntPair.areEqual, second by plain equality.
        return PackedIntPair.areEqual(this.first, other.first) && this.second == other.second;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.second) + (Long.hashCode(this.first) * 31);
    }
}
