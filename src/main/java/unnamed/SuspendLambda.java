package unnamed;

/**
 * Base of suspend lambdas: the real kotlin.coroutines.jvm.internal.SuspendLambda, so kotlinx
 * builders start them as their own. A subclass makes its fresh copy under one of the names below
 * (create with either argument order, or t); kotlinx's create(value, completion) reaches it.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements ContinuationHandle, Completion {

    public SuspendLambda(int arity) {
        super(arity);
    }

    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public SuspendLambda(int arity, Holder2 completion) {
        super(arity, Continuation.of(completion));
    }

    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public SuspendLambda(int arity, hh0 completion) {
        super(arity, completion);
    }

    @Override
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) create((Holder2) Continuation.of(completion), value);
    }

    public Holder2 create(Holder2 completion, Object value) {
        return create((Continuation) completion, value);
    }

    public ContinuationHandle create(ContinuationHandle completion, Object value) {
        return (ContinuationHandle) create((Continuation) completion, value);
    }

    public Continuation create(Continuation completion, Object value) {
        return Continuation.of(t(completion, value));
    }

    public kotlin.coroutines.Continuation t(kotlin.coroutines.Continuation completion, Object value) {
        throw new UnsupportedOperationException(getClass().getName() + " has no create");
    }

    @Override
    public Object invokeSuspend(Object result) {
        throw new IllegalStateException(getClass().getName() + " has no invokeSuspend");
    }

    /**
     * Kotlin sees the runtime's invokeSuspend with a Result parameter, which Object above
     * implements on the JVM; this tells Kotlin subclasses so. The JVM never calls it.
     */
    public final Object invokeSuspend(kotlin.Result<?> result) {
        throw new UnsupportedOperationException();
    }
}
