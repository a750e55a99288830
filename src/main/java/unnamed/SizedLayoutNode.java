/*
 * A layout modifier that gives its child an exact height taken from a state value multiplied by
 * scale, while the width constraints pass through unchanged. When the state is missing or holds
 * Integer.MAX_VALUE, the incoming height constraints are kept as they are.
 */
package unnamed;

public final class SizedLayoutNode extends ModifierNode implements MeasuringNode {
    public float scale;
    public State sizeProvider;

    @Override
    public final MeasureOutcome measure(MeasureContext measureContext, MeasurableChild measurable, long j) {
        int i;
        int min;
        State state = this.sizeProvider;
        if (state != null && ((Number) state.getValue()).intValue() != Integer.MAX_VALUE) {
            // For example, a state value of 100 with scale 1.5 gives 150, so the height
            // constraints become exactly 150 to 150.
            i = Math.round(((Number) state.getValue()).floatValue() * this.scale);
        } else {
            i = Integer.MAX_VALUE;
        }
        int j2 = Constraints.minWidth(j);
        if (i != Integer.MAX_VALUE) {
            min = i;
        } else {
            min = Constraints.minHeight(j);
        }
        int i2 = min;
        int h = Constraints.maxWidth(j);
        if (i != Integer.MAX_VALUE) {
            j = Constraints.create(j2, h, i2, i);
        } else {
            j = Constraints.create(j2, h, i2, Constraints.maxHeight(j));
        }
        PlacedItem placed = measurable.measure(j);
        // The node takes the child's measured size, reports no alignment lines, and places the
        // child through a PlacementAction.
        return measureContext.layout(placed.width, placed.height, java.util.Collections.EMPTY_MAP, new PlacementAction(placed, (byte) 8));
    }
}
