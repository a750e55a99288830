package unnamed;

/** Raising errors from messages. */
public final class ErrorHelper {
    /** Throws IllegalStateException with the message. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
