/*
 * Holds the saved state of a suspended Invoker.invoke call: the resumed result, a label and four
 * captured arguments. invokeSuspend stores the result, sets the label's high bit and calls invoke
 * again, passing this object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Continuation state of a suspended {@link Invoker#invoke} call. */
public final class SuspendingContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    
    public FirstArgType firstArg;
    public SecondArgType secondArg;
    public Function1 thirdArg;
    public FourthArgType fourthArg;

    public SuspendingContinuation2(Holder2 completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Invoker.invoke(null, null, 0L, null, this);
    }
}
