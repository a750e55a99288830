package unnamed;

/** Errors raised by coroutine and runtime helpers. */
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    /** Kotlin's error(message): a state that must not occur. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A message list was given a null element. */
    public static void report(String message) {
        throw new NullPointerException(message);
    }

    /** A state machine resumed before it was started: the runtime's own error. */
    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    /** A required value was null. */
    public static void failNull(String message) {
        throw new NullPointerException(message);
    }

    /** Logs a failure; the caller goes on and gives up its result. */
    public static void logError(String message) {
        android.util.Log.e("RetroTunes", message);
    }

    /** Logs a value that was null where one was expected; the caller gives up its result. */
    public static void reportNull(String message) {
        android.util.Log.w("RetroTunes", message);
    }

    /** An argument was not allowed. */
    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
