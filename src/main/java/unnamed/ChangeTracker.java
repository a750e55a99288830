package unnamed;

/**
 * Records the objects changed by applied snapshots while its state is Idle or above, and resumes
 * the waiter that takeContinuation hands over.
 */
public final class ChangeTracker {
    public final Object stateLock = new Object();
    public final kotlinx.coroutines.flow.MutableStateFlow state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(TrackerState.Inactive);
    public final ObjectSet pendingChanges = new ObjectSet();
    public PendingResume waiter;

    /** Hands over the waiting continuation, once. */
    public PendingResume takeContinuation() {
        PendingResume taken = waiter;
        waiter = null;
        return taken;
    }
}
