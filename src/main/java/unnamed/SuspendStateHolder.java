/*
 * Continuation state for owner's suspending call. On resume it stores the result, sets bit 31 of
 * label while keeping the low bits, and calls owner.invoke again with this holder.
 */
package unnamed;

public final class SuspendStateHolder extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendStateHolder(SuspendOwner slot, Holder2 continuation) {
        super(continuation);
        this.owner = slot;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
