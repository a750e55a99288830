/*
 * A single shared dispatcher that hands every runnable to a CoroutineScheduler built from
 * SchedulerConfig values when the class loads. dispatch and dispatchYield both go through
 * CoroutineScheduler.dispatch and differ only in the int they pass, 2 or 6. The context argument
 * is not used. The executor is exposed through getExecutor, and close always throws, so the shared
 * scheduler cannot be shut down through this object.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DefaultDispatcher extends CoroutineDispatcherBase {
    public static final DefaultDispatcher INSTANCE;
    public CoroutineScheduler executor;

    static {
        int corePoolSize = SchedulerConfig.corePoolSize;
        int maxPoolSize = SchedulerConfig.maxPoolSize;
        long idleKeepAliveNanos = SchedulerConfig.idleKeepAliveNanos;
        String schedulerName = SchedulerConfig.schedulerName;
        // The scheduler is attached before INSTANCE is published, so any code that reads INSTANCE
        // after class init sees a non-null executor.
        DefaultDispatcher defaultDispatcher = new DefaultDispatcher();
        defaultDispatcher.executor = new CoroutineScheduler(corePoolSize, maxPoolSize, idleKeepAliveNanos, schedulerName);
        INSTANCE = defaultDispatcher;
    }

    @Override
    public final void dispatch(Context2 context, Runnable runnable) {
        CoroutineScheduler.dispatch(this.executor, runnable, 2);
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }

    @Override
    public final void close() {
        // Always throws, because every user of INSTANCE shares this one scheduler.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }

    @Override
    public final void dispatchYield(Context2 context, Runnable runnable) {
        CoroutineScheduler.dispatch(this.executor, runnable, 6);
    }
}
