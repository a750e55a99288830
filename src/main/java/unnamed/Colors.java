package unnamed;

/** Makes the UI layer's packed colours. */
public final class Colors {
    /** The light scheme: a deep blue accent and grey secondary text on white, pale cards and selected rows, black text. */
    public static final Colors LIGHT = new Colors(argb(0xFF1E4FA8L), argb(0xFF5F6368L), argb(0xFFFFFFFFL), argb(0xFFEEF2F8L),
            argb(0xFF000000L), argb(0xFFD6E2F5L));
    /** The dark scheme: a light blue accent and light grey secondary text on near black, dark cards and selected rows, light text. */
    public static final Colors DARK = new Colors(argb(0xFF8AB4F8L), argb(0xFFBDC1C6L), argb(0xFF121212L), argb(0xFF262A31L),
            argb(0xFFE8EAEDL), argb(0xFF2E4266L));

    /**
     * The theme's colours as the screens read them (LocalColors): accents and the secondary text, the screen's
     * background, cards (surface), body text (content) and a selected or playing row (highlight).
     */
    public final long primary;
    public final long secondary;
    public final long background;
    public final long surface;
    public final long content;
    public final long highlight;

    public Colors(long primary, long secondary, long background, long surface, long content, long highlight) {
        this.primary = primary;
        this.secondary = secondary;
        this.background = background;
        this.surface = surface;
        this.content = content;
        this.highlight = highlight;
    }

    /** An sRGB colour from 0xAARRGGBB, packed into the upper 32 bits. */
    public static long argb(long color) {
        return (color & 0xffffffffL) << 32;
    }
}
