/*
 * Continuation for FlowBuilder.build. invokeSuspend stores the resumed value, sets the label's
 * sign bit to mark a resume, and calls build again with this continuation.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
   public int label;
   public Object result;
   public final FlowBuilder owner;

   public SuspendingContinuation(final FlowBuilder owner, final Holder2 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override public final Object invokeSuspend(final Object v) {
      result = v;
      label |= Integer.MIN_VALUE;
      return owner.build(null, this);
   }
}
