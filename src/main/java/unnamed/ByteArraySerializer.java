package unnamed;

/** The byte[] serializer: a list of its elements. */
public final class ByteArraySerializer extends PrimitiveArraySerializer {
    public static final ByteArraySerializer DEFAULT = new ByteArraySerializer();

    private ByteArraySerializer() {
        super(ByteSerializer.INSTANCE, byte[].class);
    }
}
