package unnamed;

/**
 * An immutable run of bytes held in a message field.
 */
public abstract class ByteString {
    public static final ByteString EMPTY = new LiteralByteString(new byte[0]);

    public static LiteralByteString copyFrom(byte[] bytes, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(bytes, offset, copy, 0, length);
        return new LiteralByteString(copy);
    }

    /** A copy, so the caller cannot change the held bytes. */
    public abstract byte[] toByteArray();
}
