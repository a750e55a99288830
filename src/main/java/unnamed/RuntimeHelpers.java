package unnamed;

/**
 * Small runtime helpers the generated code calls.
 */
public abstract class RuntimeHelpers {
    /** Null-safe equality. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
