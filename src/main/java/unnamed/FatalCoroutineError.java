package unnamed;

/** A failure inside the coroutine machinery itself rather than in a coroutine's code. */
public final class FatalCoroutineError extends Error {
    public FatalCoroutineError(String message, Throwable cause) {
        super(message, cause);
    }
}
