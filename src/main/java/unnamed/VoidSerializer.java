/*
 * Serializer for kotlin.Nothing, a type with no values. It still supplies a descriptor named
 * kotlin.Nothing so the type can be described, but both deserialize and serialize always throw a
 * SerializationException.
 */
package unnamed;

/** The serializer of kotlin.Nothing, which has no values: reading or writing one fails. */
public final class VoidSerializer implements Serializer {
    public static final VoidSerializer INSTANCE = new VoidSerializer();
    public static final GeneratedDescriptor DESCRIPTOR = new GeneratedDescriptor("kotlin.Nothing", null, 0);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Reaching here means the input claimed a value of a type that has none.
        throw new SerializationException("'kotlin.Nothing' does not have instances");
    }

    @Override
    public void serialize(SerialEncoder encoder, Object value) {
        throw new SerializationException("'kotlin.Nothing' cannot be serialized");
    }
}
