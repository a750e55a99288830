package unnamed;

import java.io.IOException;

/** Thrown on reading a channel that was closed with a cause. */
public final class ChannelException extends IOException {
    public ChannelException(Throwable cause) {
        super(cause != null ? cause.getMessage() : null, cause);
    }
}
