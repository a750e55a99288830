package unnamed;

/** A state machine of a named suspend function under its short name; see ContinuationBase. */
public abstract class jh0 extends ContinuationBase {

    public jh0(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public jh0(Holder2 completion) {
        super(completion);
    }

    public jh0(Continuation completion) {
        super(completion);
    }

    public jh0(hh0 completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return v(result);
    }

    /** invokeSuspend under its short name. */
    public Object v(Object result) {
        return resume(result);
    }
}
