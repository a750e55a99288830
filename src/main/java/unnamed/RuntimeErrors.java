package unnamed;

/** Internal errors of the composition runtime: reporting one throws. */
public final class RuntimeErrors {
    private RuntimeErrors() {
    }

    public static Void reportError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }

    public static Void report(String message) {
        return reportError(message);
    }
}
