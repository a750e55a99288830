package unnamed;

/**
 * A music file that cannot be played: not of the expected kind, cut short or refused by its player.
 */
public class PlaybackException extends Exception {
    public PlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
