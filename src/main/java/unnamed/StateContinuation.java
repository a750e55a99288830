/*
 * Continuation that records its resume value and sets the top bit of resultState. It then calls
 * owner.getTrackIds again, passing itself as the continuation.
 */
package unnamed;

public final class StateContinuation extends ContinuationBase {
    public Object result;
    public int resultState;
    public final PlaylistTrackRepository owner;

    public StateContinuation(PlaylistTrackRepository owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.getTrackIds(this);
    }
}
