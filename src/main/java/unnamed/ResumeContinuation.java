/*
 * Continuation that records its resume value and sets the top bit of resultState. It then
 * re-enters owner.execute with null arguments and itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {
    public Object result;
    public int resultState;
    public final SuspendOwner owner;

    public ResumeContinuation(SuspendOwner owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
