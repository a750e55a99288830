package unnamed;

/** A state machine of a named suspend function; another name of ContinuationBase. */
public abstract class ContinuationStep extends ContinuationBase {

    public ContinuationStep(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public ContinuationStep(Holder2 completion) {
        super(completion);
    }

    public ContinuationStep(Continuation completion) {
        super(completion);
    }

    public ContinuationStep(hh0 completion) {
        super(completion);
    }
}
