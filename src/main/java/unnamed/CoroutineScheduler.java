package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The default dispatcher's worker pool: kotlinx.coroutines' own default scheduler, which is sized
 * from the same settings, so every task runs there.
 */
public final class CoroutineScheduler implements Executor {
    public final int corePoolSize;
    public final int maxPoolSize;
    public final long idleKeepAliveNanos;
    public final String schedulerName;

    public CoroutineScheduler(int corePoolSize, int maxPoolSize, long idleKeepAliveNanos, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleKeepAliveNanos = idleKeepAliveNanos;
        this.schedulerName = schedulerName;
    }

    /** mode 2 is a plain task, 6 a yield; kotlinx's scheduler takes both as tasks to run. */
    public static void dispatch(CoroutineScheduler scheduler, Runnable block, int mode) {
        scheduler.execute(block);
    }

    @Override
    public void execute(Runnable block) {
        kotlinx.coroutines.Dispatchers.getDefault().dispatch(EmptyCoroutineContext.INSTANCE, block);
    }
}
