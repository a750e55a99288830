package unnamed;

/**
 * The phases of a DataStoreHolder pipeline: blocks for the remote call run before the local ones.
 */
public abstract class CoroutineKeys {
    public static final String REMOTE = "Remote";
    public static final String LOCAL = "Local";
}
