package unnamed;

/** Kotlin's require(...) failure under the name one caller uses: a broken argument check throws. */
public final class InlineErrors {
    private InlineErrors() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
