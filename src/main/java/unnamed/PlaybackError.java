package unnamed;

/** Why the player stopped with an error: a message, its cause and a code (2000s for input, 4000s for decoding). */
public final class PlaybackError extends kl0 {
    public final int errorCode;

    public PlaybackError(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
