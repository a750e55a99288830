package unnamed;

/** A completion continuation; one of the names of Continuation. */
public interface ContinuationRef extends Continuation {
}
