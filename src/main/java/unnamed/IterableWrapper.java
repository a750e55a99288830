/*
 * Adapts a source to a Kotlin Sequence, with mode deciding where iterator() gets its Iterator.
 * Mode 0 asks an Iterable each time, while mode 2 hands back the one stored Iterator, so it allows
 * a single pass.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class IterableWrapper implements Sequence {
   public final byte mode;
   public final Object source;

   public IterableWrapper(Object source, byte mode) {
      this.mode = mode;
      this.source = source;
   }

   @Override
   public final Iterator iterator() {
      byte mode = this.mode;
      Object source = this.source;
      switch (mode) {
      case 0:
         return ((Iterable) source).iterator();
      case 1:
         return new f72(this);
      case 2:
         return (Iterator) source;
      default:
         return new e72((CharSequence) source);
      }
   }
}
