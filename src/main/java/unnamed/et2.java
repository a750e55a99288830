package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners a CommandQueue notifies; safe to walk while others register. */
public final class et2 extends CopyOnWriteArrayList<Object> {
}
