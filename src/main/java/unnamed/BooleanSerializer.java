/*
 * Reads and writes a Kotlin Boolean through the decoder's and encoder's boolean calls, described
 * as kotlin.Boolean.
 */
package unnamed;

/** The Boolean serializer (kotlin.Boolean). */
public final class BooleanSerializer implements Serializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Boolean", Kinds.BOOLEAN);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeBoolean();
    }

    @Override
    public void serialize(SerialEncoder encoder, Object value) {
        // The value must be a Boolean; anything else fails the cast.
        encoder.encodeBoolean((Boolean) value);
    }
}
