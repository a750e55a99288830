package unnamed;

/**
 * A flow whose owner runs work in its own scope (JobScopeRunner ties a child job to it).
 */
public interface ScopeOwner extends Flow {
    OwnerScope getScope();
}
