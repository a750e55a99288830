package unnamed;

/**
 * A text node's paragraph layout cache: the inputs of its last layout and the measured size (cachedWidth and
 * cachedHeight -1 until measured under constraints).
 */
public final class ParagraphLayoutCache {
    public String text;
    public TextStyle style;
    public FontFamilyResolver fontFamilyResolver;
    public boolean softWrap;
    public boolean singleLine;
    public int overflow;
    public boolean needsRedraw;
    public int stateBits;
    public Object paragraph;
    public Object intrinsics;
    public Object layoutDirection;
    public int cachedWidth = -1;
    public int cachedHeight = -1;
    public long constraints;
    public long layoutSize;
    public boolean didOverflow;
}
