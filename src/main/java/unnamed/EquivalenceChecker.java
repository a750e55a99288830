package unnamed;

/**
 * Compares an old and a new value. True means they count as equivalent.
 */
public interface EquivalenceChecker {
    default boolean areEquivalent(Object oldValue, Object newValue) {
        return isEqual(oldValue, newValue);
    }

    /** The same test under the name some policies implement; each policy overrides one of the two. */
    default boolean isEqual(Object oldValue, Object newValue) {
        return areEquivalent(oldValue, newValue);
    }
}
