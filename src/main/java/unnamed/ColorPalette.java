package unnamed;

/** The colour a plain filled area takes when nothing gives it one: a mid grey, readable under dark or light text. */
public final class ColorPalette {
    public static final long DEFAULT = Colors.argb(0xFF808080L);

    private ColorPalette() {
    }
}
