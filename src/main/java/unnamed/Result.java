package unnamed;

/** Outcome of preparing the Cast session; Unavailable is its failure. */
public interface Result {
}
