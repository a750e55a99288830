package unnamed;

/** The theme's text styles by role (Compose's Typography), read through TypographyLocal.LOCAL. */
public final class TextStyles {
    public final TextStyle headline;
    public final TextStyle body;
    public final TextStyle label;
    public final TextStyle caption;
    public final TextStyle overline;

    public TextStyles(TextStyle headline, TextStyle body, TextStyle label, TextStyle caption, TextStyle overline) {
        this.headline = headline;
        this.body = body;
        this.label = label;
        this.caption = caption;
        this.overline = overline;
    }

    /** A style of size sp and weight. */
    static TextStyle style(float sp, int weight) {
        return new TextStyle(new SpanStyle(0L, TextUnits.pack(1L << 32, sp), weight));
    }
}
