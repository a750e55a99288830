/*
 * Continuation that re-enters CoroutineBlock.emit, passing itself as the continuation.
 */
package unnamed;

public final class InvokeSuspendContinuation extends ContinuationBase {
    public int label;
    public final CoroutineBlock owner;
    public Object result;

    public InvokeSuspendContinuation(CoroutineBlock coroutineBlock, Continuation continuation) {
        super(continuation);
        this.owner = coroutineBlock;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before calling emit again with this continuation and a null
        // first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
