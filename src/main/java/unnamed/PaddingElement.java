/*
 * Layout modifier that adjusts the incoming constraints by the summed horizontal and vertical
 * padding and measures the content within them. It then grows the content's size by the padding
 * and places the content offset by the start and top amounts.
 */
package unnamed;

import kotlin.Unit;

/** A modifier that pads its content by the given dp on each side. */
public final class PaddingElement implements Session.Element, MeasuringNode {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public MeasureOutcome measure(MeasureContext context, MeasurableChild content, long constraints) {
        // Each side is rounded to whole pixels on its own, so the total padding is the sum of
        // rounded sides rather than the rounded sum.
        int left = context.roundToPx(start);
        int right = context.roundToPx(end);
        int above = context.roundToPx(top);
        int below = context.roundToPx(bottom);
        PlacedItem inner = content.measure(Constraints.offset(constraints, left + right, above + below));
        // The padded size is clamped back into the original constraints. For example, content 100
        // px wide with 8 px each side gives 116 unless the maximum width is smaller.
        int width = Constraints.constrainWidth(constraints, inner.width + left + right);
        int height = Constraints.constrainHeight(constraints, inner.height + above + below);
        // No alignment lines are passed. The content sits at (left, above), so the end and bottom
        // padding is whatever space remains.
        return context.layout(width, height, null, scope -> {
            ((PlacementScope) scope).place(inner, left, above);
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        // Compares the four dp values with exact float ==, which hashCode's boxed hash matches for
        // ordinary values.
        return other instanceof PaddingElement && ((PaddingElement) other).start == start && ((PaddingElement) other).top == top
                && ((PaddingElement) other).end == end && ((PaddingElement) other).bottom == bottom;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(start, top, end, bottom);
    }
}
