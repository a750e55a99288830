package unnamed;

/** Collects what the change-list operations release while they remove groups (the remember manager). */
public class MeasureTarget {
    /** The released values, created on the first one. */
    public ObjectSet set;
    /** The remembered listeners leaving the composition, in the order they left. */
    public final Registry registry = new Registry();
    /** The reusable contents deactivated by the removal, in order. */
    public final java.util.ArrayList<Releasable> released = new java.util.ArrayList<>();

    /** The scopes of a paused composition resuming, each with what it remembered while paused. */
    public java.util.HashMap<Object, Object> pausedScopes;
    /** The remembered lists set aside while a scope resumes, and the list being filled now. */
    public java.util.ArrayList<Object> nestedLists;
    public Object currentList;

    public void unregister(Releasable releasable) {
        released.add(releasable);
    }

    /** Records the listeners that leave, for the caller to tell once the changes are applied. */
    public static final class Registry {
        public final java.util.ArrayList<Listener> leaving = new java.util.ArrayList<>();

        public void register(Listener listener) {
            leaving.add(listener);
        }
    }
}
