package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The lifecycle of one owner: its current state and the observers that follow it. A new observer
 * is brought up to the current state at once; each move sends the events in between, in order.
 */
public final class StateRegistry implements Repository2 {
    public final StateOwner owner;
    public final boolean enforceMainThread;
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    /** The lifecycle's coroutine scope, made on first use (TypedHolder's activity-result role). */
    public final ScopeRef coroutineScopeRef = new ScopeRef();
    /** Each observer with the state it has been told of. */
    private final LinkedHashMap<LifecycleObserver, LifecycleState> observers = new LinkedHashMap<>();

    public StateRegistry(StateOwner owner, boolean enforceMainThread) {
        this.owner = owner;
        this.enforceMainThread = enforceMainThread;
    }

    public void enforceMainThread(String method) {
        if (enforceMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + method + " must be called on the main thread");
        }
    }

    public void addObserver(LifecycleObserver observer) {
        enforceMainThread("addObserver");
        if (observers.containsKey(observer)) {
            return;
        }
        observers.put(observer, currentState == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED);
        sync();
    }

    public void removeObserver(LifecycleObserver observer) {
        enforceMainThread("removeObserver");
        observers.remove(observer);
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        enforceMainThread("handleLifecycleEvent");
        moveToState(event.targetState());
    }

    public void moveToState(LifecycleState state) {
        if (currentState == state) {
            return;
        }
        if (currentState == LifecycleState.INITIALIZED && state == LifecycleState.DESTROYED) {
            throw new IllegalStateException("no event down from INITIALIZED in component " + owner);
        }
        currentState = state;
        sync();
        if (state == LifecycleState.DESTROYED) {
            observers.clear();
        }
    }

    /** Moves every observer, one event at a time, to the current state. */
    private void sync() {
        for (Map.Entry<LifecycleObserver, LifecycleState> entry : new ArrayList<>(observers.entrySet())) {
            LifecycleObserver observer = entry.getKey();
            LifecycleState state = entry.getValue();
            while (observers.containsKey(observer) && state != currentState) {
                LifecycleEvent event = state.compareTo(currentState) < 0 ? LifecycleEvent.upFrom(state) : LifecycleEvent.downFrom(state);
                if (event == null) {
                    break;
                }
                state = event.targetState();
                observers.put(observer, state);
                observer.onStateChanged(owner, event);
            }
        }
    }

    public LifecycleState getState() {
        return currentState;
    }

    @Override
    public LifecycleState currentState() {
        return currentState;
    }
}
