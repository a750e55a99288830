package unnamed;

/** Told of every lifecycle event of the registry it is added to. */
public interface LifecycleObserver {
    void onStateChanged(StateOwner owner, LifecycleEvent event);
}
