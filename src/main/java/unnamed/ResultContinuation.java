/*
 * Holds suspended state for ResultProvider.fetch. On resume, it stores the result, sets the sign
 * bit of flags and calls fetch again with itself, so fetch can continue from label with
 * stateMachine.
 */
package unnamed;

public final class ResultContinuation extends ContinuationBase {
    public final ResultProvider owner;
    public int label;
    public Object result;
    public PendingResult stateMachine;
    public int flags;

    public ResultContinuation(ResultProvider owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return owner.fetch(null, 0, this);
    }
}
