package unnamed;

/**
 * Compares an old and a new value. True means they count as equivalent.
 */
public interface EquivalenceChecker {
    boolean areEquivalent(Object oldValue, Object newValue);
}
