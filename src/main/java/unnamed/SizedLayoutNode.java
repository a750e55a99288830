package unnamed;

public final class SizedLayoutNode extends ModifierNode implements MeasuringNode {
    public float scale;
    public ValueState sizeProvider;

    @Override
    public final MeasureOutcome measure(MeasureContext measureContext, MeasurableChild measurable, long j) {
        int i;
        int min;
        ValueState state = this.sizeProvider;
        if (state != null && ((Number) state.getValue()).intValue() != Integer.MAX_VALUE) {
            i = Math.round(((Number) state.getValue()).floatValue() * this.scale);
        } else {
            i = Integer.MAX_VALUE;
        }
        int j2 = ConstraintValues.minWidth(j);
        if (i != Integer.MAX_VALUE) {
            min = i;
        } else {
            min = ConstraintValues.minHeight(j);
        }
        int i2 = min;
        int h = ConstraintValues.maxWidth(j);
        if (i != Integer.MAX_VALUE) {
            j = ConstraintBuilder.create(j2, h, i2, i);
        } else {
            j = ConstraintBuilder.create(j2, h, i2, ConstraintValues.maxHeight(j));
        }
        PlacedItem placed = measurable.measure(j);
        return measureContext.layout(placed.width, placed.height, NoAlignmentLines.INSTANCE, new PlacementAction(placed, (byte) 8));
    }
}
