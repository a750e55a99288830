package unnamed;

/**
 * A suspend lambda under its short names: f is invoke, t is create and v is invokeSuspend. It is
 * the real kotlin SuspendLambda (see SuspendLambda), so kotlinx builders start it.
 */
public abstract class ui4 extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public ui4(int arity, Holder2 completion) {
        super(arity, completion);
    }

    public ui4(int arity, Continuation completion) {
        super(arity, completion);
    }

    public ui4(int arity, hh0 completion) {
        super(arity, completion);
    }

    public ui4(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public Object f(Object first, Object second) {
        throw new UnsupportedOperationException(getClass().getName() + " has no f");
    }

    @Override
    public Object invoke(Object first, Object second) {
        return f(first, second);
    }

    @Override
    public Holder2 create(Holder2 completion, Object value) {
        return t(completion, value);
    }

    public Holder2 t(Holder2 completion, Object value) {
        return Continuation.of(t((hh0) completion, value));
    }

    public hh0 t(hh0 completion, Object value) {
        throw new UnsupportedOperationException(getClass().getName() + " has no t");
    }

    @Override
    public Object invokeSuspend(Object result) {
        return v(result);
    }

    public Object v(Object result) {
        throw new IllegalStateException(getClass().getName() + " has no v");
    }
}
