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
}
