/*
 * Writes a SizeUnit as its enum constant's name and reads it back by that name.
 */
package unnamed;

/** Serializer of SizeUnit (kind 7): a unit is written as its name. */
public final class SizeUnitSerializer implements Serializer {
    /**
     * One static descriptor serves every instance.
     */
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("unnamed.SizeUnit", Kinds.STRING);
    public final byte kind;

    public SizeUnitSerializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // valueOf needs the exact name and throws IllegalArgumentException on any other string.
        return SizeUnit.valueOf(decoder.decodeString());
    }

    @Override
    public void serialize(SerialEncoder encoder, Object value) {
        encoder.encodeString(((SizeUnit) value).name());
    }
}
