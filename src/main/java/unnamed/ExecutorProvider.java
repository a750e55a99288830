package unnamed;

/** Hands out the executor that a pending entry's update runs on. */
public interface ExecutorProvider {
    CloseableExecutorService get();
}
