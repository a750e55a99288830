/*
 * Serializes Float values as doubles: encoding widens the float, decoding narrows the double back,
 * under the kotlin.Float primitive descriptor.
 */
package unnamed;

/** The Float serializer (kotlin.Float). */
public final class FloatSerializer implements Serializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Float", Kinds.FLOAT);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // A decoded double beyond float range becomes infinity after this cast.
        return (float) decoder.decodeDouble();
    }

    @Override
    public void serialize(SerialEncoder encoder, Object value) {
        encoder.encodeDouble((Float) value);
    }
}
