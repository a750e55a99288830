/*
 * Lifecycle owner whose registry is moved toward the lower of two states, state and desiredState,
 * which both start at INITIALIZED.
 */
package unnamed;

public final class StateHolder2 implements StateOwner {
    public final StateRegistry registry = new StateRegistry(this, true);
    public LifecycleState state;
    public LifecycleState desiredState = state = LifecycleState.INITIALIZED;

    public final void updateState() {
        // Move the registry to the lower of the two states
        int ordinal = this.state.ordinal();
        LifecycleState newState = this.desiredState;
        // When state has the lower ordinal it wins; on a tie desiredState is used.
        if (ordinal < newState.ordinal()) {
            newState = this.state;
        }
        LifecycleState currentState = this.registry.currentState;
        // A registry still at INITIALIZED is never moved straight to DESTROYED; the call returns
        // without changes.
        if (currentState == LifecycleState.INITIALIZED && newState == LifecycleState.DESTROYED) {
            return;
        }
        StateRegistry stateRegistry = this.registry;
        // enforceMainThread is called with the name setCurrentState before the registry moves.
        stateRegistry.enforceMainThread("setCurrentState");
        stateRegistry.moveToState(newState);
    }

    @Override // unnamed.StateOwner
    public final StateRegistry getLifecycle() {
        return this.registry;
    }
}
