/*
 * Serializer that reads and writes a Long as a primitive element with the "kotlin.Long"
 * descriptor.
 */
package unnamed;

/** The Long serializer (kotlin.Long). */
public final class LongSerializer implements Serializer {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Long", Kinds.LONG);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeLong();
    }

    @Override
    public void serialize(SerialEncoder encoder, Object value) {
        // The cast and unboxing throw when value is not a non-null Long.
        encoder.encodeLong((Long) value);
    }
}
