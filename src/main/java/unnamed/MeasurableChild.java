package unnamed;

/** A child that a measure policy measures once under given constraints (Compose's Measurable). */
public interface MeasurableChild {
    PlacedItem measure(long constraints);

    /** What the child's modifier tells its parent's policy (a weight, an alignment), or null. */
    Object getParentData();
}
