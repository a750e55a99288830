/*
 * Records one listener registration (owner, key, success and failure callbacks, token, scope) and
 * releases whatever cachedResult holds.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ListenerBinding {
   public final s14 owner;
   public final Object key;
   public final Function3 onSuccess;
   public final Function3 onFailure;
   public final Object token;
   public final ui4 scope;
   public Object cachedResult;
   public int index;

   public ListenerBinding(s14 owner, Object key, Function3 onSuccess, Function3 onFailure, Object token, ui4 scope, rx constraints) {
      this.owner = owner;
      this.key = key;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
      this.token = token;
      this.scope = scope;
      // Stays -1 until an index is assigned; release passes it to l14.h.
      this.index = -1;
   }

   public final void release() {
      Object it = this.cachedResult;
      // An l14 receives index and owner.p, and a ju0 is disposed through a(); null or any other
      // value is left alone.
      if (it instanceof l14) {
         ((l14)it).h(this.index, this.owner.p);
      } else {
         ju0 disposable = (ju0)(it instanceof ju0 ? it : null);
         if (disposable != null) {
            disposable.a();
         }
      }

   }
}
