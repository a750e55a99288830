package unnamed;

/** The UByte serializer (kotlin.UByte): the unsigned value as a number. */
public final class UByteSerializer extends UnsignedSerializer {
    public static final UByteSerializer INSTANCE = new UByteSerializer();

    private UByteSerializer() {
        super("kotlin.UByte", kotlin.UByte.class, byte.class);
    }
}
