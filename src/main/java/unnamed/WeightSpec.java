package unnamed;

/** A child's weight in a row or column (RowScope.weight): its share of the space the others leave. */
public final class WeightSpec implements Session.Element, LayoutNode.ParentData {
    public final float weight;
    public final boolean fill;

    public WeightSpec(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public Object modifyParentData(Object data) {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeightSpec && ((WeightSpec) other).weight == weight && ((WeightSpec) other).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + (fill ? 1 : 0);
    }
}
