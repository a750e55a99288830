package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

/**
 * A dispatcher written in Java: the real kotlinx ExecutorCoroutineDispatcher, whose dispatch calls
 * reach the subclass under the Java code's context name.
 */
public abstract class CoroutineDispatcherBase extends ExecutorCoroutineDispatcher implements CoroutineContextHolder {

    public abstract void dispatch(Context2 context, Runnable block);

    public void dispatchYield(Context2 context, Runnable block) {
        dispatch(context, block);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        dispatch(Context2.of(context), block);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        dispatchYield(Context2.of(context), block);
    }
}
