package unnamed;

/** A backing array that views (RangeView) read slices of. */
public final class ArrayHolder {
    public final Object[] values;

    public ArrayHolder(Object[] values) {
        this.values = values;
    }
}
