/*
 * Keeps a child's width between min and max dp within the incoming constraints, passes the height
 * bounds through, and takes the child's size.
 */
package unnamed;

import kotlin.Unit;

/** Width limits (Compose's widthIn): the content's width kept between min and max dp. */
public final class ContentSize implements Session.Element, MeasuringNode {
    public final float min;
    public final float max;

    public ContentSize(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public static Session size(Session modifier, float min, float max) {
        return modifier.then(new ContentSize(min, max));
    }

    @Override
    public MeasureOutcome measure(MeasureContext context, MeasurableChild content, long constraints) {
        // Both bounds are rounded to pixels and clamped into the incoming width range: if they
        // round to 200 and 900 with incoming width 0..600, lo is 200 and hi is 600, so the child
        // is measured at width 200..600.
        int lo = Constraints.constrainWidth(constraints, context.roundToPx(min));
        int hi = Constraints.constrainWidth(constraints, context.roundToPx(max));
        PlacedItem inner = content.measure(Constraints.create(Math.max(lo, Constraints.minWidth(constraints)), hi,
                Constraints.minHeight(constraints), Constraints.maxHeight(constraints)));
        return context.layout(inner.width, inner.height, null, scope -> {
            ((PlacementScope) scope).place(inner, 0, 0);
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        // Equality compares both bounds; hashCode mixes the same two fields.
        return other instanceof ContentSize && ((ContentSize) other).min == min && ((ContentSize) other).max == max;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(min) * 31 + Float.hashCode(max);
    }
}
