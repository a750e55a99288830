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
}
