package unnamed;

/** Collects what the change-list operations release while they remove groups (the remember manager). */
public class MeasureTarget {
    /** The released values, created on the first one. */
    public ObjectSet set;
}
