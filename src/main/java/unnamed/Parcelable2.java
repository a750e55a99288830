package unnamed;

/**
 * A state policy that also hands out the executor a component container keeps (AppLogger,
 * ProcessGzipUtil).
 */
public interface Parcelable2 {
    /** The container's executor, as a coroutine dispatcher. */
    Object provideExecutor(ResultProvider container);

    /** Whether two values count as equal. */
    boolean areEqual(Object first, Object second);
}
