/*
 * Stores the resumed value and sets the sign bit of label, then reruns BlockingRunner with this
 * continuation and reports suspension to the caller.
 */
package unnamed;

public final class ContinuationImpl2 extends ContinuationBase {
    public Object result;
    public int label;

    public ContinuationImpl2(Holder2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;

        BlockingRunner.run(this);
        return CoroutineMarkers.COROUTINE_SUSPENDED;
    }
}
