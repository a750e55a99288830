/*
 * Continuation frame for resuming a suspending call: invokeSuspend stores the result, sets the
 * sign bit of label, and calls target again with this frame as its continuation.
 */
package unnamed;

public final class SuspendingCall extends ContinuationBase {
    public int label;
    public FlowSource flow;
    public Object result;
    public final SuspendingFunction target;
    public SuspendingCall(SuspendingFunction segment, ContinuationBase start) {
        super(start);
        target = segment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return target.call(null, this);
    }
}
