/*
 * c settles identical and null pairs itself, so a subclass's a only receives two distinct non-null
 * references; b is the matching hash.
 */
package unnamed;

public abstract class Equivalence {

   public Equivalence() {
   }

   public final boolean c(Object first, Object second) {
      if (first == second) {
         return true;
      } else {
         return first != null && second != null ? this.a(first, second) : false;
      }
   }

   public abstract boolean a(Object first, Object second);

   public abstract int b(Object value);

   public Equivalence(int ignored) {
   }
}
