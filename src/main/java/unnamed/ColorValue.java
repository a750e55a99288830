package unnamed;

/**
 * A colour of the UI layer, boxed: the packed value holds the sRGB ARGB colour in its upper 32 bits
 * (see Colors.argb).
 */
public final class ColorValue {
    /** Read where the UI layer's colour companion would be initialised; nothing depends on it. */
    public static final int companionFlag = 0;
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** "Color(red, green, blue, alpha, sRGB IEC61966-2.1)" with each channel in 0..1. */
    public static String describe(long value) {
        int argb = (int) (value >>> 32);
        return "Color(" + ((argb >> 16) & 0xff) / 255f + ", " + ((argb >> 8) & 0xff) / 255f + ", " + (argb & 0xff) / 255f
                + ", " + ((argb >>> 24) & 0xff) / 255f + ", sRGB IEC61966-2.1)";
    }

    /** Two packed colours are equal when their packed values are. */
    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return describe(value);
    }
}
