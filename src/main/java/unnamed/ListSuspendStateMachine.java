/*
 * Continuation frame for a suspending ScopeRunner call; it holds a list and the resumed result
 * between suspensions.
 */
package unnamed;

import java.util.List;

public final class ListSuspendStateMachine extends ContinuationBase {
    public final ScopeRunner owner;

   public List items;

   public int label;

   public Object result;

   public ListSuspendStateMachine(ScopeRunner scopeRunner, ContinuationBase continuationBase) {
       super(continuationBase);
       this.owner = scopeRunner;
   }

   @Override
    public final Object resume(Object result) {
       this.result = result;
       // The sign bit is set on label before re-entering owner.execute with this same frame.
       this.label |= Integer.MIN_VALUE;
       return owner.execute(null, this);
   }
}
