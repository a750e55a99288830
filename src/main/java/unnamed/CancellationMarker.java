package unnamed;

/** The value a cancelled future holds: whether it was interrupted, and the cause given to get. */
public final class CancellationMarker {
    public final boolean interrupted;
    public final Throwable cause;

    public CancellationMarker(boolean interrupted, Throwable cause) {
        this.interrupted = interrupted;
        this.cause = cause;
    }
}
