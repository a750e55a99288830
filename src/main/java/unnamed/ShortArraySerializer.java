package unnamed;

/** The short[] serializer: a list of its elements. */
public final class ShortArraySerializer extends PrimitiveArraySerializer {
    public static final ShortArraySerializer DEFAULT = new ShortArraySerializer();

    private ShortArraySerializer() {
        super(ShortSerializer.INSTANCE, short[].class);
    }
}
