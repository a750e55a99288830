package unnamed;

/** Completables waiting on keys; a change to a key completes those that wait on it. */
public final class BatchCollector {
    public final Object lock = new Object();
    public final ObjectMap map = new ObjectMap();
}
