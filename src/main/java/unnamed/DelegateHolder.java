/*
 * Delegate implementation that only stores one ItemEntry given at construction.
 */
package unnamed;

public final class DelegateHolder implements Delegate {
   public final ItemEntry delegate;

   public DelegateHolder(ItemEntry delegate) {
      this.delegate = delegate;
   }
}
