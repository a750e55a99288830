/*
 * Continuation frame for a suspending TimeoutRunner call; on resume it stores the result and
 * re-enters run with null and 0L.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationBase {
    public Dispatcher dispatcher;

   public StateFlowCollector flow;

   public int label;

   public Object result;

   public SuspendStateMachine(Holder2 holder2) {
       super(holder2);
   }

   @Override
    public final Object resume(Object result) {
       this.result = result;
       this.label |= Integer.MIN_VALUE;
       return TimeoutRunner.run(null, 0L, this);
   }
}
