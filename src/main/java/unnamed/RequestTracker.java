package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Holds the listeners that are told of request failures. */
public final class RequestTracker {
    public final ListenerSet listenerSet = new ListenerSet();

    /** The registered listeners, in order. */
    public static final class ListenerSet {
        public final List<RequestListener> items = new ArrayList<>();
    }
}
