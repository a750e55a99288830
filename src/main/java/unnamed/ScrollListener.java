/*
 * Listener3 implementation that calls the owner's refresh on both pause and stop and ignores
 * start.
 */
package unnamed;

public final class ScrollListener implements Listener3 {
   public final OwnerHandle owner;

   @Override
   public final void onStart() {
   }

   @Override
   public final void onPause() {
      this.owner.refresh();
   }

   @Override
   public final void onStop() {
      this.owner.refresh();
   }

   public ScrollListener(OwnerHandle owner) {
      this.owner = owner;
   }
}
