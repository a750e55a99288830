package unnamed;

/**
 * Shared checks.
 */
public abstract class Preconditions {
    /** Fails unless called on the main thread. */
    public static void checkMainThread() {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Appends count comma-separated "?" placeholders. */
    public static void appendPlaceholders(int count, StringBuilder builder) {
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
    }

    /** A null or empty string fails with message. */
    public static String checkNotEmpty(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    /** Checks that a function object takes arity arguments, as Kotlin's cast to FunctionN does. */
    public static void checkLambda(int arity, Object function) {
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /** Fails with message when value is null; returns it. */
    public static Object t(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Fails when the string is null or empty; returns it. */
    public static String p(String value) {
        return xv4.p(value);
    }
}
