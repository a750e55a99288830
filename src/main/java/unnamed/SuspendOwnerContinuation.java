/*
 * Holds the resume state for AddonFileStore.moveAddonFiles: on resume it stores the result, sets
 * the sign bit of label, and calls moveAddonFiles again with a null first argument and itself.
 */
package unnamed;

public final class SuspendOwnerContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final AddonFileStore owner;

    public SuspendOwnerContinuation(AddonFileStore addonFileStore, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = addonFileStore;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.moveAddonFiles(null, this);
    }
}
