package unnamed;

/** Receives the value a ResultHolder was completed with. */
public interface ResultHandler {
    void onResult(Object value);
}
