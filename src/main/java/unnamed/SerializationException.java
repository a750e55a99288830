package unnamed;

/** Thrown when a value cannot be read or written: bad input, a missing or unknown field. */
public class SerializationException extends IllegalArgumentException {
    public SerializationException(String message) {
        super(message);
    }

    public SerializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
