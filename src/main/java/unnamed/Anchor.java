/*
 * Enumerates two positions, Start and End.
 */
package unnamed;

public enum Anchor {
   Start,
   End;

   private Anchor() {
   }
}
