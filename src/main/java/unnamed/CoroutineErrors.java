package unnamed;

/** Errors raised by coroutine and runtime helpers. */
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
