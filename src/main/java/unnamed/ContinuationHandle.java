package unnamed;

/** A continuation handed to flow collectors; one of the names of Continuation. */
public interface ContinuationHandle extends Continuation {
}
