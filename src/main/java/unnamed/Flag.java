/*
 * Immutable holder for a single enabled boolean.
 */
package unnamed;

public final class Flag {
   public final boolean enabled;

   public Flag(boolean enabled) {
      this.enabled = enabled;
   }
}
