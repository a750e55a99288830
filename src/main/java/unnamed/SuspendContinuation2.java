/*
 * State-machine continuation that stores the resumed result and calls back into its owner's
 * suspend method with itself, so the owner picks up from label and result.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public SuspendContinuation2(ContinuationOwner owner, Holder2 holder2) {
        super(holder2);
        this.owner = owner;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the owner.
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueSuspend(null, this);
    }
}
