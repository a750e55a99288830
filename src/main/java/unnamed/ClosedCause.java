package unnamed;

/** The cause a channel was closed with. */
public final class ClosedCause {
    public final Throwable cause;

    public ClosedCause(Throwable cause) {
        this.cause = cause;
    }
}
