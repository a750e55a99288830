package unnamed;

import kotlin.sequences.Sequence;
import java.util.Iterator;

/**
 * Nothing is filtered up front. Each iterator call starts a fresh pass over sequence.
 */
public final class FilteredSequence implements Sequence {
   public final Sequence sequence;
   public final boolean keepMatching;
   public final EventSink filter;

   public FilteredSequence(Sequence sequence, boolean keepMatching, EventSink filter) {
      this.sequence = sequence;
      this.keepMatching = keepMatching;
      this.filter = filter;
   }

   @Override
   public final Iterator iterator() {
      return new FilteredIterator(this);
   }
}
