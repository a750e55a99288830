package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A throwable from a dispatcher's dispatch, with the dispatcher and context it broke on. */
public final class DispatchFailure extends Exception {
    public final Throwable reason;

    public DispatchFailure(Throwable reason, Object dispatcher, CoroutineContext context) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, reason);
        this.reason = reason;
    }
}
