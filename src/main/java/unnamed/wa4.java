package unnamed;

/** A packed pair of floats (a size) in one long; 9205357640488583168 is unspecified. */
public final class wa4 {
    public final long a;

    public wa4(long a) {
        this.a = a;
    }

    /** True when either half is zero. */
    public static boolean b(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32)) == 0f || Float.intBitsToFloat((int) packed) == 0f;
    }
}
