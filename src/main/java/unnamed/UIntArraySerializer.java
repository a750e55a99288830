package unnamed;

/** The UIntArray serializer: a list of its elements. */
public final class UIntArraySerializer extends PrimitiveArraySerializer {
    public static final UIntArraySerializer DEFAULT = new UIntArraySerializer();

    private UIntArraySerializer() {
        super(UIntSerializer.INSTANCE, kotlin.UIntArray.class);
    }
}
