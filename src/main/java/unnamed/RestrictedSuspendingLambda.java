package unnamed;

/** A suspend lambda of a restricted scope (a sequence builder's); see SuspendingLambda. */
public abstract class RestrictedSuspendingLambda extends SuspendingLambda {

    public RestrictedSuspendingLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
