/*
 * Measures its one child under constraints narrowed to a fixed size or to the full allowed space.
 * It then reports the child's own size and places the child at the origin.
 */
package unnamed;

import kotlin.Unit;

/**
 * A modifier that sizes its content: a fixed width and/or height in dp (NaN leaves that axis to the parent), or,
 * with fill, all the space the parent allows.
 */
public final class SizeElement implements Session.Element, MeasuringNode {
    public final float width;
    public final float height;
    public final boolean fill;

    public SizeElement(float width, float height, boolean fill) {
        this.width = width;
        this.height = height;
        this.fill = fill;
    }

    @Override
    public MeasureOutcome measure(MeasureContext context, MeasurableChild content, long constraints) {
        int minW = Constraints.minWidth(constraints);
        int maxW = Constraints.maxWidth(constraints);
        int minH = Constraints.minHeight(constraints);
        int maxH = Constraints.maxHeight(constraints);
        // A set width pins both bounds to its pixel size after constrainWidth against the incoming
        // constraints; 50 dp at density 2 is 100 px.
        if (!Float.isNaN(width)) {
            minW = maxW = Constraints.constrainWidth(constraints, context.roundToPx(width));
        } else if (fill && maxW != Constraints.INFINITY) {
            minW = maxW;
        }
        if (!Float.isNaN(height)) {
            minH = maxH = Constraints.constrainHeight(constraints, context.roundToPx(height));
        } else if (fill && maxH != Constraints.INFINITY) {
            minH = maxH;
        }
        PlacedItem inner = content.measure(Constraints.create(minW, maxW, minH, maxH));
        return context.layout(inner.width, inner.height, null, scope -> {
            ((PlacementScope) scope).place(inner, 0, 0);
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare treats NaN as equal to NaN, so two elements that leave the same axis open
        // compare equal, which == would not.
        return other instanceof SizeElement && Float.compare(((SizeElement) other).width, width) == 0
                && Float.compare(((SizeElement) other).height, height) == 0 && ((SizeElement) other).fill == fill;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(width) * 31 + Float.hashCode(height)) * 31 + (fill ? 1 : 0);
    }
}
