package unnamed;

/** The UInt serializer (kotlin.UInt): the unsigned value as a number. */
public final class UIntSerializer extends UnsignedSerializer {
    public static final UIntSerializer INSTANCE = new UIntSerializer();

    private UIntSerializer() {
        super("kotlin.UInt", kotlin.UInt.class, int.class);
    }
}
