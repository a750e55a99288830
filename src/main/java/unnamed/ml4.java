package unnamed;

/** The owner a JobScopeHolder belongs to. */
public interface ml4 {
}
