/*
 * Continuation for a FlowTransformer collect call: on resumption it stores the result, sets
 * label's sign bit and calls collect on the delegate again with itself.
 */
package unnamed;

public final class SuspendingCallWrapper extends ContinuationBase {

    public Object result;
    public int label;
    public final FlowTransformer delegate;

    public SuspendingCallWrapper(FlowTransformer delegate, Holder2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.collect((kotlinx.coroutines.flow.FlowCollector) null, this);
    }
}
