package unnamed;

/** A state machine of a named suspend function; another name of ContinuationBase. */
public abstract class Continuation2 extends ContinuationBase {

    public Continuation2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public Continuation2(Holder2 completion) {
        super(completion);
    }

    public Continuation2(Continuation completion) {
        super(completion);
    }

    public Continuation2(hh0 completion) {
        super(completion);
    }
}
