/*
 * Continuation for a suspending call on owner. On resume it stores the value, sets the sign bit of
 * label and re-enters owner.G with itself.
 */
package unnamed;

public final class CoroutineWrapper extends jh0 {

    public final xx owner;

    public Object input;

    public int label;

    public CoroutineWrapper(xx owner, jh0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object v(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        Object result = this.owner.G(null, 0, 0L, this);
        // A suspension marker is passed back unchanged; any other result is wrapped in a new u50.
        return result == ai0.COROUTINE_SUSPENDED ? result : new u50(result);
    }
}
