package unnamed;

/** A failure that an ExceptionResolver is handed to deal with. */
public class ResolveException extends Exception {
    public ResolveException(String message) {
        super(message);
    }
}
