package unnamed;

/**
 * Told by a LazyBinding once its provider is available: the holder takes the provider as its
 * delegate, and the handler it was waiting with (its listener) is told once.
 */
public final class BindingObserver implements lr0 {
    public final ListenerHolder holder;

    public BindingObserver(ListenerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void i(ti3 provider) {
        Object waiting;
        synchronized (holder) {
            waiting = holder.listener;
            holder.listener = null;
            holder.delegate = provider;
        }
        if (waiting instanceof lr0) {
            ((lr0) waiting).i(provider);
        }
    }
}
