package unnamed;

/** The UShortArray serializer: a list of its elements. */
public final class UShortArraySerializer extends PrimitiveArraySerializer {
    public static final UShortArraySerializer DEFAULT = new UShortArraySerializer();

    private UShortArraySerializer() {
        super(UShortSerializer.INSTANCE, kotlin.UShortArray.class);
    }
}
