package unnamed;

/**
 * Kotlin's null checks under the name the callers use.
 */
public abstract class Nulls {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
