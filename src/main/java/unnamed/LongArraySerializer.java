package unnamed;

/** The long[] serializer: a list of its elements. */
public final class LongArraySerializer extends PrimitiveArraySerializer {
    public static final LongArraySerializer DEFAULT = new LongArraySerializer();

    private LongArraySerializer() {
        super(LongSerializer.INSTANCE, long[].class);
    }
}
