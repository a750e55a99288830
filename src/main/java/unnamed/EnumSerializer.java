/*
 * Maps enum constants to and from their name() strings, described as a primitive string kind under
 * serialName.
 */
package unnamed;

/** Serializes the values of one enum class by their names. */
public final class EnumSerializer implements Serializer {
    public final Enum[] values;
    public final PrimitiveDescriptor descriptor;

    public EnumSerializer(String serialName, Enum[] values) {
        this.values = values;
        this.descriptor = new PrimitiveDescriptor(serialName, Kinds.STRING);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String name = decoder.decodeString();
        // The search is linear and case-sensitive; with duplicate names the first in values wins,
        // and an unknown name throws.
        for (Enum value : values) {
            if (value.name().equals(name)) {
                return value;
            }
        }
        throw new SerializationException(name + " is not a valid enum " + descriptor.serialName);
    }

    @Override
    public void serialize(SerialEncoder encoder, Object value) {
        // Only name() is written, so renaming a constant stops older data from reading back.
        encoder.encodeString(((Enum) value).name());
    }
}
