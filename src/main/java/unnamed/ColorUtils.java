package unnamed;

/** Turns the UI layer's packed colours (see Colors) into Android's 0xAARRGGBB ints. */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
