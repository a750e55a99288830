package unnamed;

/**
 * Mutable holder. Fields start at zero and null until set.
 */
public final class TimeRange {
    public int left;
    public int right;
    public int top;
    public int bottom;
    public String label;

    /** A played range: its start and the next range's start (null for the last). */
    public long start;
    public Long end;

    public TimeRange(long start, Long end) {
        this.start = start;
        this.end = end;
    }
}
