/*
 * Stores the suspended state of a PlaybackQueueFile call. On resume it records the result, sets
 * the sign bit of label and re-enters owner.continueWith with this continuation.
 */
package unnamed;

public final class CoroutineContinuation extends ContinuationBase {
    public int savedValue;
    public Mutex mutex;
    public Object result;
    public int label;
    public final PlaybackQueueFile owner;

    public CoroutineContinuation(PlaybackQueueFile owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueWith(0, this);
    }
}
