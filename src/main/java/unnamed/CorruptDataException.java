package unnamed;

import java.io.IOException;

/** Thrown by Inflater when DEFLATE data is damaged or would grow past its output limit. */
public final class CorruptDataException extends IOException {
    public CorruptDataException() {
        super("Damaged deflate data");
    }

    /** A stored file that cannot be read back, with what went wrong. */
    public CorruptDataException(String message, Throwable cause) {
        super(message, cause);
    }
}
