package unnamed;

/** A condition asked whether it holds now (EnabledChecker: whether its owner is active). */
public interface Predicate2 {
    boolean isEnabled();
}
