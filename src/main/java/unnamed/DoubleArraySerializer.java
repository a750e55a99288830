package unnamed;

/** The double[] serializer: a list of its elements. */
public final class DoubleArraySerializer extends PrimitiveArraySerializer {
    public static final DoubleArraySerializer DEFAULT = new DoubleArraySerializer();

    private DoubleArraySerializer() {
        super(DoubleSerializer.INSTANCE, double[].class);
    }
}
