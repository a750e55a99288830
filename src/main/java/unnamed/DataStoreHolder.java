package unnamed;

/**
 * A configured client with a pipeline of phased blocks (scope).
 */
public final class DataStoreHolder {
    public final HolderConfig config;
    public final Object request;
    public final PhasedPipeline scope = new PhasedPipeline(CoroutineKeys.REMOTE, CoroutineKeys.LOCAL);
    /** The steps over the body's bytes and over the payload (ProcessGzipUtil.dispatchEvent installs them). */
    public final StepPipeline<byte[]> first = new StepPipeline<>(HandlerKeys.FIRST);
    public final StepPipeline<Object> second = new StepPipeline<>(HandlerKeys.SECOND);

    public DataStoreHolder(HolderConfig config, Object request) {
        this.config = config;
        this.request = request;
    }
}
