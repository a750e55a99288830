package unnamed;

/** The ULongArray serializer: a list of its elements. */
public final class ULongArraySerializer extends PrimitiveArraySerializer {
    public static final ULongArraySerializer DEFAULT = new ULongArraySerializer();

    private ULongArraySerializer() {
        super(ULongSerializer.INSTANCE, kotlin.ULongArray.class);
    }
}
