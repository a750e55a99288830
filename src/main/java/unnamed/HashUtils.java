package unnamed;

/** Hash steps shared by the value classes. */
public final class HashUtils {
    private HashUtils() {
    }

    /** Adds value's hash to hash and multiplies by factor: (hash + value.hashCode()) * factor. */
    public static int mix(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
