package unnamed;

/** Makes the UI layer's packed colours. */
public final class Colors {
    /** The theme's colours as the screens read them (LocalColors): accents and the secondary text. */
    public final long primary;
    public final long secondary;

    public Colors(long primary, long secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /** An sRGB colour from 0xAARRGGBB, packed into the upper 32 bits. */
    public static long argb(long color) {
        return (color & 0xffffffffL) << 32;
    }
}
