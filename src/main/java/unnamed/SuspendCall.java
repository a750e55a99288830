/*
 * Continuation holder whose v stores the result, sets the sign bit of labelState and re-enters
 * target.n(null, this) with itself.
 */
package unnamed;

public final class SuspendCall extends jh0 {
   public final q30 target;
   public Object savedResult;
   public int labelState;

   public SuspendCall(q30 target, hh0 continuation) {
      super(continuation);
      this.target = target;
   }

   @Override
   public final Object v(Object result) {
      this.savedResult = result;
      this.labelState |= Integer.MIN_VALUE;
      return target.n(null, this);
   }
}
