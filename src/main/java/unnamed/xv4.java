package unnamed;

/** Argument and state checks. */
public final class xv4 {
    private xv4() {
    }

    /** Throws IllegalStateException with the message when failed is true. */
    public static void w(String message, boolean failed) {
        if (failed) {
            throw new IllegalStateException(message);
        }
    }

    /** Throws IllegalArgumentException unless the condition holds. */
    public static void l(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /** Throws IllegalArgumentException when the string is null or empty; returns it. */
    public static String p(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /** Runs target timed for owner (its continuation: SuspendState); see ContinuationOwners.timedRun. */
    public static Object y(oz owner, j00 target, long timeoutMillis, kotlin.coroutines.Continuation<Object> continuation) {
        return ContinuationOwnersKt.timedRun(owner, target, timeoutMillis, continuation);
    }
}
