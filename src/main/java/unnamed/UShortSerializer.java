package unnamed;

/** The UShort serializer (kotlin.UShort): the unsigned value as a number. */
public final class UShortSerializer extends UnsignedSerializer {
    public static final UShortSerializer INSTANCE = new UShortSerializer();

    private UShortSerializer() {
        super("kotlin.UShort", kotlin.UShort.class, short.class);
    }
}
