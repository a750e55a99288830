package unnamed;

import java.util.List;

/**
 * A lazy list's layout info: visible items (a, of ed2), before/after content padding (b, c),
 * viewport start and end offsets (f, g) and the beyond-bounds item count (h).
 */
public final class x13 {
    public final List a;
    public final int b, c, f, g, h;

    public x13(List items, int beforePadding, int afterPadding, int startOffset, int endOffset, int beyondBounds) {
        a = items;
        b = beforePadding;
        c = afterPadding;
        f = startOffset;
        g = endOffset;
        h = beyondBounds;
    }
}
