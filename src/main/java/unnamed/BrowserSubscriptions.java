package unnamed;

import java.util.HashMap;

/** A media-browser connection's subscriptions, by parent id. */
public final class BrowserSubscriptions extends HashMap<String, Object> {
    public BrowserSubscriptions(int initialCapacity) {
        super(initialCapacity);
    }
}
