/*
 * Continuation with slots for a g84, a SuspendAction, an h84 and a vv1. resume saves the result,
 * sets suspendState's top bit (Integer.MIN_VALUE) and calls g84.m with owner and itself. It then
 * returns COROUTINE_SUSPENDED whatever m returns.
 */
package unnamed;

public final class StepContinuation extends ContinuationBase {
   public g84 stepState;
   public SuspendAction phase;
   public h84 session;
   public vv1 pending;
   public Object result;
   public int suspendState;
   public final g84 owner;

   public StepContinuation(g84 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object resume(Object result) {
      this.result = result;
      this.suspendState |= -2147483648;
      g84.m(this.owner, null, this);
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}
