/*
 * Keeps FlowOperator.transform's state across suspension. invokeSuspend stores the resumed result,
 * sets the label's sign bit to mark a resume, and re-enters transform with this continuation.
 */
package unnamed;

public final class FlowContinuation2 extends ContinuationBase {
   public int label;
   public Object result;
   public FlowValue upstream;
   public Object value;
   public final FlowOperator owner;

   public FlowContinuation2(final FlowOperator owner, final ContinuationBase continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override public final Object invokeSuspend(final Object res) {
      this.result = res;
      this.label |= Integer.MIN_VALUE;
      return this.owner.transform(null, this);
   }
}
