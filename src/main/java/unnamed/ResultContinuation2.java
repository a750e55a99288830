/*
 * Continuation whose resume saves the result, sets suspendState's top bit (Integer.MIN_VALUE) and
 * re-enters owner.n with itself, returning what that call returns.
 */
package unnamed;

public final class ResultContinuation2 extends ContinuationBase {
   public Object result;
   public int suspendState;
   public final e81 owner;

   public ResultContinuation2(e81 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object resume(Object result) {
      this.result = result;
      this.suspendState |= -2147483648;
      return this.owner.n(null, this);
   }
}
