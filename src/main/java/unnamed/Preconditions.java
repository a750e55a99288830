package unnamed;

/**
 * Shared checks.
 */
public abstract class Preconditions {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
