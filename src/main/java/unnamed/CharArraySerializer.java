package unnamed;

/** The char[] serializer: a list of its elements. */
public final class CharArraySerializer extends PrimitiveArraySerializer {
    public static final CharArraySerializer DEFAULT = new CharArraySerializer();

    private CharArraySerializer() {
        super(CharSerializer.INSTANCE, char[].class);
    }
}
