/*
 * Continuation state for Pipeline.resume, whose public fields carry its locals across suspensions.
 * invokeSuspend saves the result, sets label's top bit, then re-enters owner.resume with this
 * object.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SuspendingContinuation4 extends ContinuationBase {
    public String key;
    public State state;
    public final Pipeline owner;
    public Pipeline stage;
    public LinkedHashMap cache;
    public int label;
    public Object result;

    public SuspendingContinuation4(Pipeline owner, Completion completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
