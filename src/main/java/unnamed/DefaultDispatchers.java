package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Timeouts for dispatchers that keep no clock of their own: kotlinx's default executor. */
public final class DefaultDispatchers {
    public static final DefaultDispatchers instance = new DefaultDispatchers();

    private DefaultDispatchers() {
    }

    public DisposableHandle scheduleTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        kotlinx.coroutines.DisposableHandle handle = kotlinx.coroutines.DefaultExecutor.INSTANCE.invokeOnTimeout(timeMillis, block, context);
        return handle::dispose;
    }
}
