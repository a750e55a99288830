package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class StateHolder {
   public static final AtomicReference currentState = new AtomicReference<>(AppLogger.DEFAULT);

   /** Sets the value; with a non-null expected value only when the current value equals it. */
   public abstract boolean update(Object expected, Object value);
}
