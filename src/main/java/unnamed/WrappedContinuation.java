/*
 * Continuation for LzmaXzDecoder. resume saves the result, sets suspendState's top bit
 * (Integer.MIN_VALUE) and returns whatever owner.decodeNext yields when called with this
 * continuation.
 */
package unnamed;

public final class WrappedContinuation extends ContinuationBase {
   public Object result;
   public int suspendState;
   public final LzmaXzDecoder owner;

   public WrappedContinuation(LzmaXzDecoder owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object resume(Object result) {
      this.result = result;
      this.suspendState |= -2147483648;
      return this.owner.decodeNext(this);
   }
}
