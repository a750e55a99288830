package unnamed;

/** A backing array that views (RangeView) read slices of. */
public final class ArrayHolder {
    public final Object[] values;
    /** The backing array itself: values, or a long[] of packed words. */
    public final Object array;

    public ArrayHolder(Object[] values) {
        this.values = values;
        this.array = values;
    }

    public ArrayHolder(long[] words) {
        this.values = null;
        this.array = words;
    }
}
