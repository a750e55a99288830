package unnamed;

/** A state policy under the name derived values compare with; equivalent is areEquivalent. */
public interface Comparator2 extends EquivalenceChecker {
    default boolean equivalent(Object oldValue, Object newValue) {
        return areEquivalent(oldValue, newValue);
    }
}
