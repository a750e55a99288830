package unnamed;

/** The UByteArray serializer: a list of its elements. */
public final class UByteArraySerializer extends PrimitiveArraySerializer {
    public static final UByteArraySerializer DEFAULT = new UByteArraySerializer();

    private UByteArraySerializer() {
        super(UByteSerializer.INSTANCE, kotlin.UByteArray.class);
    }
}
