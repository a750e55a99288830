/*
 * A cancellation whose message is built from the timeout in milliseconds. fillInStackTrace skips
 * the stack walk and installs Trace.EMPTY_STACK_TRACE instead.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TimeoutCancellationException extends CancellationException {
	public TimeoutCancellationException(long timeMillis) {
        super(LocaleSets.concat(timeMillis, "Timed out waiting for ", " ms"));
    }

	@Override
	public final Throwable fillInStackTrace() {
		setStackTrace(Trace.EMPTY_STACK_TRACE);
		return this;
	}
}
