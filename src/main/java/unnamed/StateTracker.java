package unnamed;

/**
 * The measurement copies' tracker of the current screen: the state applied last, when, and one
 * waiting to be applied (SgtmUploadTask kind 0 applies it and tells the service through the host's client).
 */
public final class StateTracker {
    public final Object host;
    public TrackedState current;
    public TrackedState pending;
    public long changedAtMs;

    public StateTracker(Object host) {
        this.host = host;
    }

    /** Makes state the current one from timeMs (SgtmUploadTask passes false for the flag). */
    public void apply(TrackedState state, boolean flag, long timeMs) {
        current = state;
        changedAtMs = timeMs;
    }
}
