package unnamed;

import java.util.ArrayList;

public final class ReleaseAction extends l03 {
   public static final ReleaseAction INSTANCE = new ReleaseAction(0, 1, 1);

   public ReleaseAction(int first, int second, int third) {
      super(first, second, third);
   }

   /**
    * Acts only when scope's key is present in measurable.i. It then pops the last element of
    * measurable.j into measurable.e and removes the key.
    */
   @Override
   public final void a(w80 scope, gi node, jb4 constraints, um3 measurable, m03 placeable) {
      sk3 key = (sk3)scope.f(0);
      hs2 map = measurable.i;
      if (map != null) {
         v43 state = (v43)map.g(key);
         if (state != null) {
            ArrayList stack = measurable.j;
            if (stack != null) {
               // Throws IndexOutOfBoundsException on an empty stack, so j must hold an element
               // whenever the key is mapped.
               rs2 previous = (rs2)stack.remove(stack.size() - 1);
               if (previous != null) {
                  measurable.e = previous;
               }
            }

            map.l(key);
         }
      }
   }
}
