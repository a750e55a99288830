/*
 * Continuation that stores the value it resumes with, sets the top bit of label and re-enters
 * owner.process with itself.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public final CoroutineOwner owner;
    public Object result;
    public int label;

    public SuspendContinuation(CoroutineOwner owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing 0x80000000 sets only the sign bit and leaves the lower label bits intact.
        label |= 0x80000000;
        return owner.process(null, this);
    }
}
