package unnamed;

public final class StateHolder2 implements StateOwner {
    public final StateRegistry registry = new StateRegistry(this, true);
    public StateLevel state;
    /**
     * Both state and desiredState start at INITIALIZED.
     */
    public StateLevel desiredState = state = StateLevel.INITIALIZED;

    public final void updateState() {
        // Move the registry to the lower of the two states
        int ordinal = this.state.ordinal();
        StateLevel newState = this.desiredState;
        if (ordinal < newState.ordinal()) {
            newState = this.state;
        }
        StateLevel currentState = this.registry.currentState;
        // A move straight from INITIALIZED to DESTROYED is skipped, which leaves the registry at
        // INITIALIZED.
        if (currentState == StateLevel.INITIALIZED && newState == StateLevel.DESTROYED) {
            return;
        }
        StateRegistry stateRegistry = this.registry;
        // updateState must run on the main thread, and this call checks that.
        stateRegistry.enforceMainThread("setCurrentState");
        stateRegistry.moveToState(newState);
    }

    @Override // unnamed.StateOwner
    public final StateRegistry getLifecycle() {
        return this.registry;
    }
}
