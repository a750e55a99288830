/*
 * A continuation frame for a suspending call on owner. v records the resumed value, sets the sign
 * bit of label to mark a resumption, and calls owner.n again with this frame.
 */
package unnamed;

public final class SuspendContinuation4 extends jh0 {
    public Object result;
    public int label;
    public final q30 owner;

    public SuspendContinuation4(q30 owner, hh0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object v(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.n(null, this);
    }
}
