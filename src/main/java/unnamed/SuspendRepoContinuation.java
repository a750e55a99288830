/*
 * Holds the resume state for RepoAccess.loadSuspend: on resume it saves the result, sets the sign
 * bit of label, and re-enters loadSuspend with null and itself.
 */
package unnamed;

public final class SuspendRepoContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final RepoAccess owner;

    public SuspendRepoContinuation(RepoAccess repoAccess, Holder2 holder2) {
        super(holder2);
        this.owner = repoAccess;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSuspend(null, this);
    }
}
