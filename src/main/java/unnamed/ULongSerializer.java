package unnamed;

/** The ULong serializer (kotlin.ULong): the unsigned value as a number. */
public final class ULongSerializer extends UnsignedSerializer {
    public static final ULongSerializer INSTANCE = new ULongSerializer();

    private ULongSerializer() {
        super("kotlin.ULong", kotlin.ULong.class, long.class);
    }
}
