/*
 * A mutable holder for an owner, a cursor, a data source, a current status, config, a listener, a
 * started flag and an initially empty queue. The constructor only stores its arguments, sets
 * defaultState to Status2.DEFAULT and leaves started false.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PendingState {
   public final ArrayDeque queue;
   public final Cursor2 provider;
   public boolean started;
   public ListenerHolder2 listener;
   public ConfigHolder config;
   public final Object owner;
   public Status2 state;
   public DataSource handler;
   public Status2 defaultState;

   public PendingState(final Object owner, final Cursor2 provider, final DataSource source, final Status2 initialState, final ConfigHolder config, final ListenerHolder2 listener) {
      super();
      this.owner = owner;
      this.provider = provider;
      this.handler = source;
      this.state = initialState;
      this.config = config;
      this.listener = listener;
      this.queue = new ArrayDeque<>();
      this.defaultState = Status2.DEFAULT;
   }
}
