package unnamed;

/**
 * A suspend lambda whose fresh copy is made by create(completion, value), completion first; see
 * SuspendLambda.
 */
public abstract class SuspendingLambda extends SuspendLambda {

    public SuspendingLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        throw new UnsupportedOperationException(getClass().getName() + " has no create");
    }

    @Override
    public kotlin.coroutines.Continuation t(kotlin.coroutines.Continuation completion, Object value) {
        return create(completion, value);
    }
}
