package unnamed;

/**
 * The game-music decoder's name for a music file that cannot be played or a closed decoder; it is a
 * {@link PlaybackException}, so callers that catch that see it too.
 */
public class DecoderException extends PlaybackException {
    public DecoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
