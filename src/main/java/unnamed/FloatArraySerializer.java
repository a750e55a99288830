package unnamed;

/** The float[] serializer: a list of its elements. */
public final class FloatArraySerializer extends PrimitiveArraySerializer {
    public static final FloatArraySerializer DEFAULT = new FloatArraySerializer();

    private FloatArraySerializer() {
        super(FloatSerializer.INSTANCE, float[].class);
    }
}
