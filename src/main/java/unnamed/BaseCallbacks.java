package unnamed;

/**
 * Lifecycle callbacks of a hosted child: started, stopped, children added or removed, disposed.
 * current is the value the host shows now, taken from its pair.
 */
public abstract class BaseCallbacks {
    public final StablePair pair;
    public final boolean attached;
    public Object current;

    protected BaseCallbacks(StablePair pair, boolean attached) {
        this.pair = pair;
        this.attached = attached;
        this.current = pair == null ? null : pair.second;
    }

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onAdded(ChildEntry entry);

    public abstract void onRemoved(ChildEntry entry);

    public abstract void onDispose();
}
