package unnamed;

/** The lifecycle states in order; a state compares at least another once it has reached it. */
public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    /** Started or resumed: an owner in this state is active. */
    public boolean isActive() {
        return compareTo(STARTED) >= 0;
    }
}
