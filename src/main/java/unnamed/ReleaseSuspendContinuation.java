/*
 * Holds the resume state of readStreamHeader: invokeSuspend saves the result, sets the top bit of
 * label, and calls readStreamHeader again with itself.
 */
package unnamed;

public final class ReleaseSuspendContinuation extends Continuation2 {

    public Object result;
    public int label;
    public final LzmaXzDecoder owner;

    public ReleaseSuspendContinuation(final LzmaXzDecoder owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.readStreamHeader(this);
    }
}
