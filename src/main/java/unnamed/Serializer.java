package unnamed;

/**
 * A serializer: writes one type through a SerialEncoder and reads it back through a Decoder, as
 * its descriptor describes. KSerializer, LibraryHelper and TypeSerializer are other names the
 * files give the same thing; every Serializer is each of them.
 */
public interface Serializer extends KSerializer, LibraryHelper, TypeSerializer {
    TypeDescriptor getDescriptor();

    Object deserialize(Decoder decoder);

    void serialize(SerialEncoder encoder, Object value);

    default TypeDescriptor descriptor() {
        return getDescriptor();
    }
}
