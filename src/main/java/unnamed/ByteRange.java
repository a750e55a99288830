/*
 * Holds an inclusive start and end offset and compares ranges by both values.
 */
package unnamed;

/** An inclusive byte range of a file. */
public final class ByteRange {
    public final long start;
    public final long end;

    public ByteRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteRange && ((ByteRange) other).start == start && ((ByteRange) other).end == end;
    }

    @Override
    public int hashCode() {
        // Mixes both offsets, so ranges equal under equals hash alike.
        return Long.hashCode(start) * 31 + Long.hashCode(end);
    }
}
