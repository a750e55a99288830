package unnamed;

/**
 * The retro font the texts below PainterComposables.Painter draw with (its local, PAINTER_CODEC): the style
 * (name, size scale, the characters it has) and its loaded fonts, null for the plain system font.
 */
public final class PainterNode implements TextLayouter {
    public final RetroFontStyle style;
    public final FontCollection fonts;

    public PainterNode(RetroFontStyle style, FontCollection fonts) {
        this.style = style;
        this.fonts = fonts;
    }

    /** The text as this font shows it: its characters are drawn as they are. */
    @Override
    public CharSequence layout(String text, TextStyle style) {
        return text;
    }
}
