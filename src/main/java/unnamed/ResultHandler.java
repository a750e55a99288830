package unnamed;

/** Handles the value a ResultHolder was completed with. */
public interface ResultHandler {
}
