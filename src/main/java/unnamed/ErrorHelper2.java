package unnamed;

/**
 * The values a field holds before anything is read into it.
 */
public abstract class ErrorHelper2 {
    public static final int unusedInt = 0;
    public static final long unusedLong = 0L;
}
