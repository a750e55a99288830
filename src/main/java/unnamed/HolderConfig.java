package unnamed;

/**
 * The settings a DataStoreHolder is built with: its cache.
 */
public final class HolderConfig {
    public final Object cache;

    public HolderConfig(Object cache) {
        this.cache = cache;
    }
}
