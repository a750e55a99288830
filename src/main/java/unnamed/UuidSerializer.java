/*
 * Converts kotlin.uuid.Uuid values to and from text: serialize writes the value's toString form,
 * and deserialize parses the decoded string back with Uuid.parse.
 */
package unnamed;

import kotlin.uuid.Uuid;

/** The kotlin.uuid.Uuid serializer: the hex-and-dash string form. */
public final class UuidSerializer implements Serializer {
    public static final UuidSerializer INSTANCE = new UuidSerializer();
    /**
     * Declared as a string primitive, so formats see plain text rather than a structure.
     */
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.uuid.Uuid", Kinds.STRING);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return Uuid.Companion.parse(decoder.decodeString());
    }

    @Override
    public void serialize(SerialEncoder encoder, Object value) {
        encoder.encodeString(value.toString());
    }
}
