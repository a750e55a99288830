package unnamed;

/**
 * Hands work to a coroutine pipeline.
 */
public interface CoroutineAdapter {
    /** Installs a step on a client's pipelines; only the kinds that hook a client (ProcessGzipUtil) have one. */
    default void dispatchEvent(DataStoreHolder holder, StepHandler event) {
        throw new UnsupportedOperationException("No pipeline step in " + this);
    }
}
