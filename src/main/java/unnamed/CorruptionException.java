package unnamed;

import java.io.IOException;

/**
 * A data store file that cannot be read as the stored message.
 */
public final class CorruptionException extends IOException {
    public CorruptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
