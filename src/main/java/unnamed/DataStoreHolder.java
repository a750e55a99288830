package unnamed;

/**
 * A configured client with a pipeline of phased blocks (scope).
 */
public final class DataStoreHolder {
    public final HolderConfig config;
    public final Object request;
    public final PhasedPipeline scope = new PhasedPipeline(CoroutineKeys.REMOTE, CoroutineKeys.LOCAL);

    public DataStoreHolder(HolderConfig config, Object request) {
        this.config = config;
        this.request = request;
    }
}
