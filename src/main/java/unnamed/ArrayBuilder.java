package unnamed;

/**
 * Collects the elements of a primitive array while it is read: a() builds the array of the
 * elements so far, b(n) makes room for n elements, d() is the number read.
 */
public abstract class ArrayBuilder {
    public abstract Object a();

    public abstract void b(int requiredSize);

    public abstract int d();

    /** Makes room for one more element. */
    public static void checkCapacity(ArrayBuilder builder) {
        builder.b(builder.d() + 1);
    }
}
