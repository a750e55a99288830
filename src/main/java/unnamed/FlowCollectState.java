/*
 * A continuation frame for a suspending call on flow. v stores the resumed value, sets the sign
 * bit of label to mark a resumption, and calls flow.n again with this frame.
 */
package unnamed;

public final class FlowCollectState extends jh0 {
    public int label;
    public Object result;
    public final nf flow;

    public FlowCollectState(nf flow, hh0 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.n(null, this);
    }
}
