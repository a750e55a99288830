package unnamed;

/**
 * Invalidates focus after a change: the nodes focused before (previous) and now (focused) get their states set
 * along the owner's focus path (LazyTaskRunner 8); dirty until that ran.
 */
public final class FocusManager {
    public final FocusOwner owner;
    public final ObjectSet previous = new ObjectSet();
    public final ObjectSet focused = new ObjectSet();
    public boolean dirty;

    public FocusManager(FocusOwner owner) {
        this.owner = owner;
    }
}
