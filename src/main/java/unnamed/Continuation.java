package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A continuation as the Java code names it (also reached as Holder2, Completion and
 * ContinuationHandle): the real kotlin.coroutines.Continuation. of() hands a kotlinx completion on
 * under this name.
 */
public interface Continuation extends Holder2, hh0 {

    @Override
    default Context2 getCurrent() {
        return Context2.of(getContext());
    }

    @Override
    default void setCurrent(Object result) {
        resumeWith(result);
    }

    static Continuation of(Object continuation) {
        return continuation == null || continuation instanceof Continuation
                ? (Continuation) continuation
                : new Adapter((kotlin.coroutines.Continuation<Object>) continuation);
    }

    /** Passes a kotlinx continuation's context and results straight through. */
    final class Adapter implements ContinuationHandle, Completion {
        public final kotlin.coroutines.Continuation<Object> delegate;

        Adapter(kotlin.coroutines.Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
