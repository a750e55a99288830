/*
 * A continuation for StateFlowMapper.collect. It records the resumed result, sets the sign bit of
 * label, and re-enters collect with itself.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final StateFlowMapper owner;

    public OwnerContinuation(StateFlowMapper stateFlowMapper, ContinuationHandle continuation) {
        super(continuation);
        this.owner = stateFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
