/*
 * Continuation holder whose v saves the result, sets label's sign bit and calls xv4.y(null, null,
 * 0L, this); its other fields are not touched here.
 */
package unnamed;

public final class SuspendState extends jh0 {
   public oz owner;
   public j00 target;
   public Throwable error;
   public long firstValue;
   public long secondValue;
   public Object result;
   public int label;

   @Override
   public final Object v(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return xv4.y(null, null, 0L, this);
   }

   public SuspendState(hh0 completion) {
      super(completion);
   }
}
