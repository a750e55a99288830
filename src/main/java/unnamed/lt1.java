package unnamed;

import java.util.Arrays;

/**
 * Collects the ints of an int[] while IntArrayCodec reads it: a holds them, b counts them.
 */
public final class lt1 extends ArrayBuilder {
    public int[] a;
    public int b;

    @Override
    public Object a() {
        return Arrays.copyOf(a, b);
    }

    @Override
    public void b(int requiredSize) {
        if (a.length < requiredSize) {
            a = Arrays.copyOf(a, Math.max(requiredSize, a.length * 2));
        }
    }

    @Override
    public int d() {
        return b;
    }
}
