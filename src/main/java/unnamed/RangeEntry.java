package unnamed;

/** A saved entry: its id, text and label, two packed text ranges (start high, end low) and a value. */
public final class RangeEntry {
    public final int id;
    public final String text;
    public final String label;
    public final long firstRange;
    public final long secondRange;
    public final Long value;

    /** The flag before defaults is not kept (bit 64 of defaults leaves it to its default). */
    public RangeEntry(int id, String text, String label, long firstRange, long secondRange, Long value, boolean flag, int defaults) {
        this.id = id;
        this.text = text;
        this.label = label;
        this.firstRange = firstRange;
        this.secondRange = secondRange;
        this.value = value;
    }
}
