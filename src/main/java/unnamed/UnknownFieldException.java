package unnamed;

/** A decoder named an element index that the serializer does not have. */
public final class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int index) {
        super("An unknown field for index " + index);
    }
}
