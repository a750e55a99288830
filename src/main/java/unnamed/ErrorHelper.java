package unnamed;

/** Raising errors from messages. */
public final class ErrorHelper {
    /** Throws IllegalStateException with the message. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws for a state the caller cannot go on from. */
    public static void fail() {
        throw new IllegalStateException();
    }

    /** Throws IllegalArgumentException with the message: an argument out of its range. */
    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Logs the message; the caller goes on (and gives up its result). */
    public static void reportError(String message) {
        android.util.Log.e("RetroTunes", message);
    }

    /** Throws for a response that must not be accepted. */
    public static void raise() {
        throw new IllegalStateException("The response to a marked request was refused.");
    }

    /** Throws for a value that none of the cases handles. */
    public static void reportUnhandled() {
        throw new IllegalArgumentException("Not a resource that can be closed");
    }

    /** Throws for a protocol message that can't be parsed. */
    public static void invalidProtocol(String message) throws InvalidProtocolException {
        throw new InvalidProtocolException(message);
    }

    /** Throws for a protocol tag whose wire type is none of the six. */
    public static void invalidWireType() throws InvalidProtocolException {
        throw InvalidProtocolException.invalidWireType();
    }

    /** Which rectangle test an instance makes (18: overlap; else the centre inside). */
    public byte kind;

    public ErrorHelper(byte kind) {
        this.kind = kind;
    }
}
