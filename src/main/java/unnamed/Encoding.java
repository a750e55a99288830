/*
 * Value object that wraps a non-null name and compares and hashes by that name.
 */
package unnamed;

public final class Encoding {
   public final String name;

   public Encoding(String name) {
      if (name == null) {
         Logger2.f("name is null");
         // throw null raises a NullPointerException after the message is logged.
         throw null;
      }

      this.name = name;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         return !(obj instanceof Encoding)
            ? false
            : this.name.equals(((Encoding)obj).name);
      }
   }

   @Override
   public final int hashCode() {
      // Example: the name "a" hashes to 97, and 97 ^ 1000003 gives 999970.
      return this.name.hashCode() ^ 1000003;
   }

   @Override
   public final String toString() {
      return "Encoding{name=\"" + this.name + "\"}";
   }
}
