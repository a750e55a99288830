package unnamed;

/** Makes the UI layer's packed colours. */
public final class Colors {
    private Colors() {
    }

    /** An sRGB colour from 0xAARRGGBB, packed into the upper 32 bits. */
    public static long argb(long color) {
        return (color & 0xffffffffL) << 32;
    }
}
