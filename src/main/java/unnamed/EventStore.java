package unnamed;

/** A store of pending events: cleared once they are handled (EventDispatchTask clears it before navigating on). */
public interface EventStore {
    void clear();

    static void clear(EventStore store) {
        store.clear();
    }
}
