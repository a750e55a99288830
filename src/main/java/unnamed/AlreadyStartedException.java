package unnamed;

/** Thrown when the app's start finds an object graph already started in this process. */
public final class AlreadyStartedException extends Exception {
    public final byte kind;

    public AlreadyStartedException(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
