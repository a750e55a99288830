/*
 * Continuation frame that stores the resumed value, sets bit 31 of label, and re-enters
 * SessionManager.refreshState with itself, returning whatever that call returns.
 */
package unnamed;

public final class DelegatingContinuation extends ContinuationBase {
    public final SessionManager owner;
    public Object result;
    public int label;

    public DelegatingContinuation(SessionManager sessionManager, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.refreshState(this);
    }
}
