package unnamed;

/** Argument checks: a false condition is an IllegalArgumentException. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
