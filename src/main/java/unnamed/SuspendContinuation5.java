/*
 * Continuation that stores its resume value and sets the top bit of resultState. It then calls
 * owner.loadListing with a null first argument and itself. The fields stateA to stateF are plain
 * slots with no logic here.
 */
package unnamed;

public final class SuspendContinuation5 extends ContinuationBase {
    public Object result;
    public int resultState;
    public Track stateA;
    public SoundtrackSource stateB;
    public GameWithCounts stateC;
    public CatalogNames stateD;
    public TrackRecord stateE;
    public GameWithCounts stateF;
    public final CatalogRepository owner;

    public SuspendContinuation5(CatalogRepository owner, Holder2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.loadListing(null, this);
    }
}
