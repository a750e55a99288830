/*
 * Stateless connection spec: every instance equals every other and hashes to 125, so any instance
 * can stand for another as a key, and its text reports four readers and one writer.
 */
package unnamed;

public final class MultipleConnection implements ConnectionSpec {

     @Override
     public final boolean equals(Object obj) {
          if (this == obj) {
               return true;
          }
          if (!(obj instanceof MultipleConnection)) {
               return false;
          }
          return true;
     }

     @Override
     public final int hashCode() {
          return 125;
     }

     @Override
     public final String toString() {
          return "MultipleConnection(numOfReaders=4, numOfWriters=1)";
     }
}
