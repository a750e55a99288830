package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A modifier that tells onPositioned the bounds its content was laid out in (onGloballyPositioned), as a
 * FloatRect from the content's own corner: the plain UI layer keeps no window offsets.
 */
public final class PositionedElement implements Session.Element, MeasuringNode {
    public final Function1 onPositioned;

    public PositionedElement(Function1 onPositioned) {
        this.onPositioned = onPositioned;
    }

    @Override
    public MeasureOutcome measure(MeasureContext context, MeasurableChild content, long constraints) {
        PlacedItem inner = content.measure(constraints);
        return context.layout(inner.width, inner.height, null, scope -> {
            ((PlacementScope) scope).place(inner, 0, 0);
            onPositioned.invoke(new FloatRect(0f, 0f, inner.width, inner.height));
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PositionedElement && ((PositionedElement) other).onPositioned == onPositioned;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(onPositioned);
    }
}
