package unnamed;

/** How a text is shown: its span style (colour, size, weight). */
public final class TextStyle {
    public static final TextStyle DEFAULT = new TextStyle(new SpanStyle(0L, 0L, 400));
    public final SpanStyle spanStyle;
    /** Platform-only settings (the paragraph's emoji support); null keeps the defaults. */
    public PlatformTextStyle platformStyle;
    /** Paragraph settings (line height); the default leaves the font's own. */
    public ParagraphStyle paragraphStyle = ParagraphStyle.DEFAULT;

    public TextStyle(SpanStyle spanStyle) {
        this.spanStyle = spanStyle;
    }

    /** style with another font size and line height (packed text units); the other arguments keep style's (mask). */
    public static TextStyle copy(TextStyle style, long color, long fontSize, Object fontWeight, long lineHeight, int mask) {
        TextStyle copy = new TextStyle(new SpanStyle(style.spanStyle.color, fontSize, style.spanStyle.fontWeight));
        copy.platformStyle = style.platformStyle;
        copy.paragraphStyle = new ParagraphStyle(lineHeight);
        return copy;
    }

    /** True when a text laid out in either style measures the same (colour aside). */
    public boolean isEquivalent(TextStyle other) {
        return this == other || spanStyle.hasSameLayout(other.spanStyle);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextStyle && spanStyle.equals(((TextStyle) other).spanStyle);
    }

    @Override
    public int hashCode() {
        return spanStyle.hashCode();
    }
}
