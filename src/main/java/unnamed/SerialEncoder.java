/*
 * Base writer for serializers in which most defaults either throw a SerializationException or
 * forward to another method, so a subclass overrides only the value kinds its format supports:
 * ints and unsigned values funnel into encodeLong, chars into encodeString. Each final element
 * writer calls encodeElement before writing the value, so a format can emit the element's name or
 * position first.
 */
package unnamed;

/**
 * Writes values for serializers: primitives directly, structures through beginStructure, one
 * element at a time (encodeElement names the element first), then endStructure.
 */
public abstract class SerialEncoder {
    /**
     * Builds the error without throwing it, so callers write throw unsupported(...); the message
     * names the runtime subclass, not SerialEncoder.
     */
    protected SerializationException unsupported(String what) {
        return new SerializationException(getClass().getSimpleName() + " cannot encode " + what);
    }

    public void encodeString(String value) {
        throw unsupported("a string");
    }

    public void encodeLong(long value) {
        throw unsupported("a number");
    }

    /**
     * Because the int is widened to long, a subclass that overrides encodeLong also accepts ints
     * without overriding this.
     */
    public void encodeInt(int value) {
        encodeLong(value);
    }

    public void encodeDouble(double value) {
        throw unsupported("a number");
    }

    public void encodeBoolean(boolean value) {
        throw unsupported("a boolean");
    }

    public void writeChar(char value) {
        encodeString(String.valueOf(value));
    }

    public void encodeNull() {
        throw unsupported("null");
    }

    /**
     * Structures are rejected by default with the descriptor's serial name, so a subclass that
     * writes classes must override this and return the encoder for their elements.
     */
    public SerialEncoder beginStructure(SerialDescriptor descriptor) {
        throw unsupported(descriptor.serialName);
    }

    public void endStructure(SerialDescriptor descriptor) {
    }

    /** Whether elements equal to their default are written all the same. */
    public boolean shouldEncodeElementDefault(SerialDescriptor descriptor) {
        return false;
    }

    public final boolean shouldEncodeDefaults(SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor);
    }

    /** Called before element index is written. */
    public void encodeElement(TypeDescriptor descriptor, int index) {
    }

    /**
     * Returns this same encoder, so the element's value lands in the same output after
     * encodeElement has run.
     */
    public SerialEncoder elementEncoder(TypeDescriptor descriptor, int index) {
        encodeElement(descriptor, index);
        return this;
    }

    public void encode(Serializer serializer, Object value) {
        serializer.serialize(this, value);
    }

    public final void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        encodeElement(descriptor, index);
        encodeString(value);
    }

    public final void encodeIntElement(int index, int value, SerialDescriptor descriptor) {
        encodeElement(descriptor, index);
        encodeInt(value);
    }

    public final void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        encodeElement(descriptor, index);
        encodeLong(value);
    }

    public final void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        encodeElement(descriptor, index);
        encodeBoolean(value);
    }

    public final void encodeSerializableElement(SerialDescriptor descriptor, int index, Serializer serializer, Object value) {
        encodeElement(descriptor, index);
        encode(serializer, value);
    }

    public final void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, Serializer serializer, Object value) {
        encodeElement(descriptor, index);
        // A null value goes to encodeNull, which throws by default, so nullable elements need a
        // subclass that overrides it.
        if (value == null) {
            encodeNull();
        } else {
            encode(serializer, value);
        }
    }

    /** The same for callers that hold the serializer as a KSerializer. */
    public final void encodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        encodeSerializableElement(descriptor, index, (Serializer) serializer, value);
    }

    /** An unsigned 64-bit value given as its signed bits. */
    public void encodeUnsignedLong(long bits) {
        // Unsigned values above Long.MAX_VALUE read as negative bits: 2^63 arrives as
        // Long.MIN_VALUE and is rejected, while 5 passes straight to encodeLong.
        if (bits < 0) {
            throw unsupported("an unsigned value above " + Long.MAX_VALUE);
        }
        encodeLong(bits);
    }
}
