/*
 * Carries a Short as a long: it is widened when written and narrowed when read.
 */
package unnamed;

/** The Short serializer (kotlin.Short). */
public final class ShortSerializer implements Serializer {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Short", Kinds.SHORT);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // The cast keeps only the low 16 bits, so a decoded 70000 comes back as 4464.
        return (short) decoder.decodeLong();
    }

    @Override
    public void serialize(SerialEncoder encoder, Object value) {
        encoder.encodeLong((Short) value);
    }
}
