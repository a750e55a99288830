package unnamed;

import java.util.NoSuchElementException;

/** Failure of a read-only iterator asked past its end. */
public final class Failures {
    private Failures() {
    }

    public static Void fail() {
        throw new NoSuchElementException();
    }

    public static Void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
