package unnamed;

/** A child that a measure policy measures once under given constraints (Compose's Measurable). */
public interface MeasurableChild {
    PlacedItem measure(long constraints);

    /** What the child's modifier tells its parent's policy (a weight, an alignment), or null. */
    Object getParentData();

    /** The width the child takes at most when given height (a plain form: measures it with no width bound). */
    default int maxIntrinsicWidth(int height) {
        return measure(Constraints.create(0, Constraints.INFINITY, 0, height)).width;
    }

    /** The narrowest the child can be at height (a plain form: measured with no width bound). */
    default int minIntrinsicWidth(int height) {
        return maxIntrinsicWidth(height);
    }

    /** The least height the child takes at width (a plain form: measured with no height bound). */
    default int minIntrinsicHeight(int width) {
        return measure(Constraints.create(0, width, 0, Constraints.INFINITY)).height;
    }
}
