package unnamed;

import java.util.Objects;

/**
 * The character-level part of a text style: colour (packed as ColorValue, 0 unspecified), font size (a packed
 * text unit: type in the upper 32 bits, 1 = sp, value as float bits below; 0 unspecified) and font weight.
 */
public final class SpanStyle {
    public final long color;
    public final long fontSize;
    public final int fontWeight;

    public SpanStyle(long color, long fontSize, int fontWeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }

    /** The size in sp, or the default 14 sp when unspecified. */
    public float fontSizeSp() {
        return fontSize >>> 32 == 1 ? Float.intBitsToFloat((int) fontSize) : 14f;
    }

    /** Same font size and weight: a text laid out with either measures the same. */
    public boolean hasSameLayout(SpanStyle other) {
        return fontSize == other.fontSize && fontWeight == other.fontWeight;
    }

    /** Same drawing as well as the same layout. */
    public boolean equalsStyle(SpanStyle other) {
        return hasSameLayout(other) && color == other.color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpanStyle && equalsStyle((SpanStyle) other);
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fontSize, fontWeight);
    }
}
