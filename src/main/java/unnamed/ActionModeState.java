package unnamed;

/** A text toolbar's menu state: the pending update of its menu. */
public final class ActionModeState {
    public SyncHandle callback;

    /** Forgets the pending update. */
    public void clear() {
        callback = null;
    }
}
