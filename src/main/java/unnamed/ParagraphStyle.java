package unnamed;

/** A text style's paragraph settings: its line height (a packed text unit, 0 for the font's own). */
public final class ParagraphStyle {
    public static final ParagraphStyle DEFAULT = new ParagraphStyle(0L);
    public final long lineHeight;

    public ParagraphStyle(long lineHeight) {
        this.lineHeight = lineHeight;
    }
}
