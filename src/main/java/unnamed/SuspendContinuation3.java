/*
 * Holds the resume state of owner.resume: invokeSuspend saves the result, sets the top bit of
 * label, and calls resume again with itself.
 */
package unnamed;

public final class SuspendContinuation3 extends Continuation2 {

    public Object result;

    public int label;

    public Object state;

    public final SuspendOwner owner;

    public SuspendContinuation3(final SuspendOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}
