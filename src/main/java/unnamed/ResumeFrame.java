/*
 * Suspension frame for ThrottledCollector.collect: continueWith stores the resumed result in L$0,
 * sets label's sign bit, then re-enters collect with this frame.
 */
package unnamed;

public final class ResumeFrame extends ContinuationBase {
    public Object L$0;
    public int label;
    public final ThrottledCollector this$0;

    public ResumeFrame(ThrottledCollector throttledCollector, ContinuationHandle completion) {
        super(completion);
        this.this$0 = throttledCollector;
    }

    @Override
    public final Object continueWith(Object result) {
        this.L$0 = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
