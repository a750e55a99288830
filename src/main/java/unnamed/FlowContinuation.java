/*
 * Stores the suspended state of AssetRepository.readManifests. Resuming records the result, sets
 * the sign bit of label and calls readManifests again with a null first argument and this
 * continuation.
 */
package unnamed;

import java.util.Iterator;

public final class FlowContinuation extends ContinuationBase {
    public SuspendFunction function;
    public Iterator iterator;
    public Object result;
    public int label;
    public final AssetRepository owner;

    public FlowContinuation(AssetRepository owner, Holder2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readManifests(null, this);
    }
}
