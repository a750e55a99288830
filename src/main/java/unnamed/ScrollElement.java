package unnamed;

import kotlin.Unit;

/**
 * A modifier that lets its content be taller (vertical) or wider than the space it has, shown from the scroll
 * state's offset; a drag over it scrolls (ComposeView sends drags to LayoutNode.scroll).
 */
public final class ScrollElement implements Session.Element, MeasuringNode {
    public final ScrollState state;
    public final boolean vertical;
    public final boolean enabled;

    public ScrollElement(ScrollState state, boolean vertical, boolean enabled) {
        this.state = state;
        this.vertical = vertical;
        this.enabled = enabled;
    }

    @Override
    public MeasureOutcome measure(MeasureContext context, MeasurableChild content, long constraints) {
        long open = vertical
                ? Constraints.create(Constraints.minWidth(constraints), Constraints.maxWidth(constraints), 0, Constraints.INFINITY)
                : Constraints.create(0, Constraints.INFINITY, Constraints.minHeight(constraints), Constraints.maxHeight(constraints));
        PlacedItem inner = content.measure(open);
        int width = Constraints.constrainWidth(constraints, inner.width);
        int height = Constraints.constrainHeight(constraints, inner.height);
        state.maxValue = Math.max(0, vertical ? inner.height - height : inner.width - width);
        int offset = Math.min(state.getValue(), state.maxValue);
        return context.layout(width, height, null, scope -> {
            ((PlacementScope) scope).place(inner, vertical ? 0 : -offset, vertical ? -offset : 0);
            return Unit.INSTANCE;
        });
    }
}
