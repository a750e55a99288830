/*
 * Cancellation exception carrying an owner; createCopy builds a new one with the same message and
 * owner.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ContextCancellationException extends CancellationException implements WrappedCause {
    public final transient CancellationOwner owner;

    public ContextCancellationException(String message, CancellationOwner owner) {
        super(message);
        this.owner = owner;
    }

    @Override
    public final Throwable createCopy() {
        String msg = getMessage();
        // A null message becomes an empty string, and the copy lists this exception as its cause.
        Throwable exception = new ContextCancellationException(msg == null ? "" : msg, this.owner);
        exception.initCause(this);
        return exception;
    }
}
