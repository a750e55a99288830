package unnamed;

/** A readable byte channel over a ReceiveChannel source that can be closed with a cause (see ClosableChannel). */
public interface Channel {
    void close(Throwable cause);

    /** The cause the channel was closed with, or null while it is open. */
    Throwable getCloseCause();

    /** The source to read from. */
    ReceiveChannel iterator();

    boolean isEmpty();

    /** Waits until at least count bytes can be read; false if the source ends first. */
    Object receive(int count, ContinuationBase continuation);
}
