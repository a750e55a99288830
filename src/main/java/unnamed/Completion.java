package unnamed;

/** The completion continuation handed to a state machine; one of the names of Continuation. */
public interface Completion extends Continuation {
}
