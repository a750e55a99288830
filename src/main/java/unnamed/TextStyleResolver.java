package unnamed;

/** Fills a text style's unset parts with their defaults (Compose's resolveDefaults): black, 14 sp, normal weight. */
public final class TextStyleResolver {
    private TextStyleResolver() {
    }

    /** style with its defaults; density does not change a style here (sizes stay in sp until measured). */
    public static TextStyle resolve(TextStyle style, Density density) {
        SpanStyle span = style.spanStyle;
        long fontSize = span.fontSize >>> 32 == 1 ? span.fontSize : 1L << 32 | Float.floatToRawIntBits(span.fontSizeSp()) & 0xFFFFFFFFL;
        TextStyle resolved = new TextStyle(new SpanStyle(span.color == 0L ? Colors.argb(0xFF000000L) : span.color, fontSize,
                span.fontWeight == 0 ? 400 : span.fontWeight));
        resolved.platformStyle = style.platformStyle;
        resolved.paragraphStyle = style.paragraphStyle;
        return resolved;
    }
}
