package unnamed;

/** The states of a change tracker, in order; changes are recorded from Idle up. */
public enum TrackerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
