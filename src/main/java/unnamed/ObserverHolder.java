package unnamed;

import java.util.Set;

/** Waits for a change to one of its observed objects (the observed set, else its keys); completes its completable then. */
public final class ObserverHolder {
    public final Object lock = new Object();
    public ObjectSet set;
    public Set keys;
    public Completable completable;
}
