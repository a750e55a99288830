/*
 * Holds the suspended state of SuspendSource.next. v stores the resumed value, sets the top bit of
 * label and re-enters next with this object.
 */
package unnamed;

public final class SuspendContinuation6 extends jh0 {
    public Object result;
    public int label;
    public final SuspendSource owner;

    public SuspendContinuation6(SuspendSource suspendSource, hh0 continuation) {
        super(continuation);
        this.owner = suspendSource;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.next(null, this);
    }
}
