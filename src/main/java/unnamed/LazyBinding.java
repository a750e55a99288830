/*
 * Holds a provider that may not be set yet. While state is the shared CLAIMED marker, subscribe
 * queues handlers on chain; otherwise it hands them the current provider at once.
 */
package unnamed;

public final class LazyBinding implements ti3 {
   public static final hg2 EMPTY_STATE = new hg2((byte)29);
   public static final sb0 CLAIMED = new sb0((byte)5);
   public lr0 chain;
   public volatile ti3 state;

   public LazyBinding(hg2 chain, ti3 state) {
      this.chain = chain;
      this.state = state;
   }

   // Hands the current provider to the handler, or queues the handler until one is set.
   public final void subscribe(lr0 handler) {
      ti3 current = this.state;
      sb0 claimed = CLAIMED;
      if (current != claimed) {
         handler.i(current);
         return;
      }

      ti3 latest;
      ti3 ready;
      // State is read again under the lock so that a provider set after the fast check is not
      // missed; the handler is then called outside the lock.
      synchronized (this) {
         latest = this.state;
         if (latest != claimed) {
            ready = latest;
         } else {
            lr0 previous = this.chain;
            this.chain = new rb0(previous, handler, (byte)16);
            ready = null;
         }
      }

      if (ready != null) {
         handler.i(latest);
      }
   }

   @Override
   public final Object get() {
      return this.state.get();
   }
}
