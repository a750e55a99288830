/*
 * Reads and writes a Kotlin Byte through the decoder's and encoder's long calls.
 */
package unnamed;

/** The Byte serializer (kotlin.Byte). */
public final class ByteSerializer implements Serializer {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Byte", Kinds.BYTE);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // The decoded long is narrowed to its low 8 bits, so 300 comes back as 44.
        return (byte) decoder.decodeLong();
    }

    @Override
    public void serialize(SerialEncoder encoder, Object value) {
        encoder.encodeLong((Byte) value);
    }
}
