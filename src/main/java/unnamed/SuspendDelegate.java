/*
 * Continuation holder whose v records the result, sets the sign bit of labelState and calls
 * target.f with itself.
 */
package unnamed;

public final class SuspendDelegate extends jh0 {
   public final vz4 target;
   public Object savedResult;
   public int labelState;

   public SuspendDelegate(vz4 target, jh0 completion) {
      super(completion);
      this.target = target;
   }

   @Override
   public final Object v(Object result) {
      this.savedResult = result;
      this.labelState |= Integer.MIN_VALUE;
      return target.f(this);
   }
}
