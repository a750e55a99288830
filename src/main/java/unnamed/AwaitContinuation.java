package unnamed;

/**
 * Resumes a suspended await by storing the result and calling the owner's await again with itself.
 */
public final class AwaitContinuation extends ContinuationStep {
   public Object result;
   public int label;
   public final SuspendSource owner;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspending call that it is being resumed
      this.label |= Integer.MIN_VALUE;
      return owner.await(this);
   }

   public AwaitContinuation(SuspendSource owner, ContinuationRef completion) {
      super(completion);
      this.owner = owner;
   }
}
