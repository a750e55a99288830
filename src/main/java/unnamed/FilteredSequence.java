/*
 * Lazy Sequence wrapper holding a source sequence, a keepMatching flag and a filter function. Each
 * iterator call returns a new FilteredIterator built from these fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import java.util.Iterator;

public final class FilteredSequence implements Sequence {
   public final Sequence sequence;
   public final boolean keepMatching;
   public final Function1 filter;

   public FilteredSequence(Sequence sequence, boolean keepMatching, Function1 filter) {
      this.sequence = sequence;
      this.keepMatching = keepMatching;
      this.filter = filter;
   }

   @Override
   public final Iterator iterator() {
      return new FilteredIterator(this);
   }
}
