package unnamed;

/**
 * Shared checks.
 */
public abstract class Preconditions {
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
}
