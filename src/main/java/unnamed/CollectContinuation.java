/*
 * Saved-state frame for a suspended collect call on a KindedHolder: the fields keep values across
 * suspension, and resuming stores the result, flags the label and re-enters collect with this
 * frame.
 */
package unnamed;

public final class CollectContinuation extends ContinuationStep {
   public ActionContext context;
   public ActionState state;
   public Object pending;
   public Throwable failure;
   public Object result;
   public int label;
   public final KindedHolder owner;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspending call that it is being resumed
      this.label |= Integer.MIN_VALUE;
      return owner.collect(null, this);
   }

   public CollectContinuation(KindedHolder owner, ContinuationStep completion) {
      super(completion);
      this.owner = owner;
   }
}
