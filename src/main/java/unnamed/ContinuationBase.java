package unnamed;

/**
 * Base of the state machines of named suspend functions: the real
 * kotlin.coroutines.jvm.internal.ContinuationImpl, so interception, dispatch and resumption are
 * kotlinx.coroutines' own. A subclass re-enters its owner from invokeSuspend (or resume).
 */
public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements ContinuationHandle, Completion {

    public ContinuationBase(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public ContinuationBase(Holder2 completion) {
        super(Continuation.of(completion));
    }

    public ContinuationBase(Continuation completion) {
        super(completion);
    }

    public ContinuationBase(hh0 completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return resume(result);
    }

    /**
     * Kotlin sees the runtime's invokeSuspend with a Result parameter, which Object above
     * implements on the JVM; this tells Kotlin subclasses so. The JVM never calls it.
     */
    public final Object invokeSuspend(kotlin.Result<?> result) {
        throw new UnsupportedOperationException();
    }

    /** The other name some state machines give invokeSuspend. */
    public Object resume(Object result) {
        return continueWith(result);
    }

    /** A third name of invokeSuspend. */
    public Object continueWith(Object result) {
        throw new IllegalStateException(getClass().getName() + " has no invokeSuspend");
    }
}
