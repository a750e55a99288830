/*
 * Continuation holder whose v saves the result, sets the sign bit of labelState and calls
 * outer.R(0L, 0L, this).
 */
package unnamed;

public final class SuspendWrapper extends jh0 {
   public long savedValue;
   public int labelState;
   public Object savedResult;
   public final j80 outer;

   public SuspendWrapper(j80 outer, jh0 completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object v(Object result) {
      this.savedResult = result;
      this.labelState |= Integer.MIN_VALUE;
      return this.outer.R(0L, 0L, this);
   }
}
