package unnamed;

/** A playback error as a controller reports it: its message and code (1000 unspecified). */
public final class PlayerError extends Exception {
    public final int errorCode;

    public PlayerError(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
