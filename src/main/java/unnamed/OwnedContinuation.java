/*
 * Continuation frame that stores the resumed value, sets bit 31 of label, and resumes
 * SuspendOwner.suspendStep with false and itself. flag is a public slot that this class never
 * touches.
 */
package unnamed;

public final class OwnedContinuation extends ContinuationBase {
    public final SuspendOwner owner;
    public boolean flag;
    public Object result;
    public int label;

    public OwnedContinuation(SuspendOwner suspendOwner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.suspendStep(false, this);
    }
}
