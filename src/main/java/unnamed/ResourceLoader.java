package unnamed;

/** The Int serializer (kotlin.Int). */
public final class ResourceLoader implements Serializer {
    public static final ResourceLoader INSTANCE = new ResourceLoader();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Int", Kinds.INT);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeInt();
    }

    @Override
    public void serialize(SerialEncoder encoder, Object value) {
        encoder.encodeInt((Integer) value);
    }
}
