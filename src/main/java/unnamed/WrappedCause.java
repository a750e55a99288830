package unnamed;

/** An exception that can copy itself, so a coroutine rethrows it with the resumer's trace. */
public interface WrappedCause {
    Throwable createCopy();

    Throwable getCause();
}
