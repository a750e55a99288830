package unnamed;

/**
 * A continuation handed to a dispatcher, with the thread-context state to install while it
 * runs (kotlinx's threadContextElements of its context).
 */
public class DispatchedContinuation implements Holder2 {
    public final ContinuationBase continuation;
    public final Object contextState;

    public DispatchedContinuation(ContinuationBase continuation) {
        this.continuation = continuation;
        this.contextState = kotlinx.coroutines.internal.ThreadContextKt.threadContextElements(continuation.getContext());
    }

    @Override
    public Context2 getCurrent() {
        return continuation.getCurrent();
    }

    @Override
    public void setCurrent(Object value) {
        continuation.resumeWith(value);
    }
}
