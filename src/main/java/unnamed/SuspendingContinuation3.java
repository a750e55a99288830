/*
 * Continuation for a suspending call on owner. On resume it stores the value in resultValue, sets
 * the sign bit of resultState and re-enters owner.a with itself.
 */
package unnamed;

public final class SuspendingContinuation3 extends jh0 {

    public final xw owner;

    public el3 el;

    public Object[] spilled;

    public int label;

    public int result;

    public Object resultValue;

    public int resultState;

    public SuspendingContinuation3(xw owner, jh0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object v(Object obj) {
        this.resultValue = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
