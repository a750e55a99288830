package unnamed;

import java.util.NoSuchElementException;

/** The exceptions the runtime helpers throw, under the names the Java code calls. */
public final class Errors {
    private Errors() {
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A when over all cases that matched none (Kotlin's NoWhenBranchMatchedException). */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A broken rule of a library layer, reported by a caller that then gives up (halt). */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /** Ends a branch that report or error already ended. */
    public static void halt() {
        throw new IllegalStateException();
    }
}
