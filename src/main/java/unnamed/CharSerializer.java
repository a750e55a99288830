/*
 * Reads and writes a single char as a boxed Character, described by one shared descriptor named
 * kotlin.Char of kind CHAR; serialize needs a Character and fails its cast on anything else.
 */
package unnamed;

public final class CharSerializer implements Serializer {
    public static final CharSerializer INSTANCE = new CharSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR;

    static {
        DESCRIPTOR = new PrimitiveDescriptor("kotlin.Char", Kinds.CHAR);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return Character.valueOf(decoder.decodeChar());
    }

    @Override
    public void serialize(SerialEncoder encoder, Object value) {
        encoder.writeChar(((Character) value).charValue());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
