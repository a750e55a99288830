/*
 * Forwards all dispatching to kotlinx's shared Dispatchers.IO. dispatch hands tasks straight to
 * it, getExecutor wraps it as an Executor, and close always throws, so the shared dispatcher keeps
 * running.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlinx.coroutines.ExecutorsKt;

/** The IO dispatcher under the Java code's name: every task goes to kotlinx's Dispatchers.IO. */
public final class IoDispatcher extends CoroutineDispatcherBase {
    /**
     * One shared instance, since the class keeps no state of its own.
     */
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public void dispatch(Context2 context, Runnable block) {
        kotlinx.coroutines.Dispatchers.getIO().dispatch(context, block);
    }

    @Override
    public Executor getExecutor() {
        return ExecutorsKt.asExecutor(kotlinx.coroutines.Dispatchers.getIO());
    }

    @Override
    public void close() {
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}
