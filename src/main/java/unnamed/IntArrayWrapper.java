package unnamed;

/**
 * An int array held as one value (what IntArrayAdapter writes and IntArrayBuilder builds).
 */
public final class IntArrayWrapper {
    public final int[] values;

    public IntArrayWrapper(int[] values) {
        this.values = values;
    }
}
