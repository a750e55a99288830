/*
 * Encodes and decodes a Double through the encoder's and decoder's double calls. It is described
 * as a primitive named kotlin.Double of the DOUBLE kind, and one shared INSTANCE serves all uses.
 */
package unnamed;

/** The Double serializer (kotlin.Double). */
public final class DoubleSerializer implements Serializer {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Double", Kinds.DOUBLE);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeDouble();
    }

    @Override
    public void serialize(SerialEncoder encoder, Object value) {
        encoder.encodeDouble((Double) value);
    }
}
