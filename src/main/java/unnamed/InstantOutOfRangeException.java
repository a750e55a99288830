package unnamed;

/**
 * A moment outside the range that {@link InstantValue} can hold.
 */
public class InstantOutOfRangeException extends IllegalArgumentException {
    public InstantOutOfRangeException(String message) {
        super(message);
    }
}
