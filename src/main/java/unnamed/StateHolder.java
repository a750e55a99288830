package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class StateHolder {
   public static final AtomicReference currentState = new AtomicReference<>(AppLogger.DEFAULT);
   /** The store whose states a StateObserver follows, when the holder has one. */
   public StateStore store;
   /** The last state a StateObserver passed on. */
   public final AtomicReference lastState = new AtomicReference<>();

   /** Sets the value; with a non-null expected value only when the current value equals it. */
   public abstract boolean update(Object expected, Object value);
}
