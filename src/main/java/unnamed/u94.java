package unnamed;

import java.util.HashMap;

/** A map of pending work by key. */
public final class u94 extends HashMap<Object, Object> {
}
