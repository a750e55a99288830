/*
 * Growable int buffer: b ensures capacity, size counts the used slots, and a copies the used
 * prefix into a new IntArrayWrapper.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends ArrayBuilder {
    public int[] values;
    public int size;

    @Override
    public final Object a() {
        int[] copy = Arrays.copyOf(values, size);
        return new IntArrayWrapper(copy);
    }

    @Override
    public final void b(int requiredSize) {
        if (values.length < requiredSize) {
            // Grows to at least double the length. A length of 4 needing 5 becomes 8, while
            // needing 20 becomes 20.
            int currentSize = values.length << 1;
            values = Arrays.copyOf(values, requiredSize < currentSize ? currentSize : requiredSize);
        }
    }

    @Override
    public final int d() {
        return this.size;
    }
}
