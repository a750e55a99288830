package unnamed;

import java.util.ArrayList;

public final class ReleaseAction extends AbstractLayoutRule {
   public static final ReleaseAction INSTANCE = new ReleaseAction(0, 1, 1);

   public ReleaseAction(int first, int second, int third) {
      super(first, second, third);
   }

   /**
    * Acts only when scope's key is present in measurable.pausedScopes. It then pops the last element
    * of measurable.nestedLists into measurable.currentList and removes the key.
    */
   @Override
   public final void apply(MeasureScope scope, Listener node, PlaceableList constraints, MeasureTarget measurable, LayoutState placeable) {
      Object key = scope.objectAt(0);
      java.util.HashMap map = measurable.pausedScopes;
      if (map != null) {
         Object state = map.get(key);
         if (state != null) {
            ArrayList stack = measurable.nestedLists;
            if (stack != null) {
               // Throws IndexOutOfBoundsException on an empty stack, so nestedLists must hold one
               // whenever the key is mapped.
               Object previous = stack.remove(stack.size() - 1);
               if (previous != null) {
                  measurable.currentList = previous;
               }
            }

            map.remove(key);
         }
      }
   }
}
