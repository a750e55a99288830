package unnamed;

/**
 * Reads one value for a serializer: a primitive, or a structure through beginStructure and the
 * SerialDecoder it returns. A decoder that cannot hold a kind of value says so.
 */
public abstract class Decoder {
    protected SerializationException unsupported(String what) {
        return new SerializationException(getClass().getSimpleName() + " cannot decode " + what);
    }

    public String decodeString() {
        throw unsupported("a string");
    }

    public long decodeLong() {
        throw unsupported("a number");
    }

    public int decodeInt() {
        long value = decodeLong();
        if (value != (int) value) {
            throw new SerializationException("Number " + value + " is out of the Int range");
        }
        return (int) value;
    }

    public final int readInt() {
        return decodeInt();
    }

    public double decodeDouble() {
        throw unsupported("a number");
    }

    public boolean decodeBoolean() {
        throw unsupported("a boolean");
    }

    public char decodeChar() {
        String text = decodeString();
        if (text.length() != 1) {
            throw new SerializationException("Expected a single char, but got '" + text + "'");
        }
        return text.charAt(0);
    }

    /** False when the next value is null. */
    public boolean decodeNotNullMark() {
        return true;
    }

    public Object decodeNull() {
        return null;
    }

    public SerialDecoder beginStructure(SerialDescriptor descriptor) {
        throw unsupported(descriptor.serialName);
    }

    public Object decode(Serializer serializer) {
        return serializer.deserialize(this);
    }

    /** An unsigned 64-bit value, as its signed bits. */
    public long decodeUnsignedLong() {
        return decodeLong();
    }
}
