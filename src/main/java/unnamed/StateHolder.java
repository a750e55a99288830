package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class StateHolder {
   public static final AtomicReference currentState = new AtomicReference<>(AppLogger.DEFAULT);
}
