package unnamed;

/**
 * Adds no members of its own beyond those inherited from Flow.
 */
public interface ScopeOwner extends Flow {
}
