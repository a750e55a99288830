/*
 * Stateless singleton serializer that writes and reads values as plain strings through the encoder
 * and decoder, described by a primitive descriptor named kotlin.String.
 */
package unnamed;

public final class StringSerializer implements Serializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor STRING_DESCRIPTOR;

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        // Any non-String value fails this cast with a ClassCastException.
        String text = (String) value;
        encoder.encodeString(text);
    }

    @Override
    public final Descriptor getDescriptor() {
        return STRING_DESCRIPTOR;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }

    static
    {
       String name = "kotlin.String";

       PrimitiveDescriptor stringDescriptor = new PrimitiveDescriptor(name, Kinds.STRING);
       STRING_DESCRIPTOR = stringDescriptor;
    }
}
