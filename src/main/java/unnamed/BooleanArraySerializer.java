package unnamed;

/** The boolean[] serializer: a list of its elements. */
public final class BooleanArraySerializer extends PrimitiveArraySerializer {
    public static final BooleanArraySerializer DEFAULT = new BooleanArraySerializer();

    private BooleanArraySerializer() {
        super(BooleanSerializer.INSTANCE, boolean[].class);
    }
}
