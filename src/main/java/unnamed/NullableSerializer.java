/*
 * Builds its descriptor once, from the inner serializer's, and getDescriptor hands out that same
 * object. Null handling lives only here, around the inner serializer, whose own calls never see
 * null.
 */
package unnamed;

/** Lets an element be null: writes and reads null itself, anything else through the inner serializer. */
public final class NullableSerializer implements Serializer {
    public final Serializer inner;
    public final SerialDescriptor descriptor;

    public NullableSerializer(Serializer inner) {
        this.inner = inner;
        TypeDescriptor original = inner.getDescriptor();
        // Its name is the inner serial name plus "?", so "kotlin.String" becomes "kotlin.String?".
        // It is made from the inner descriptor and reports nullable.
        this.descriptor = new Descriptors.Wrapped(original.serialName + "?", original) {
            @Override
            public boolean isNullable() {
                return true;
            }
        };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Only when the decoder reads a not-null mark is the inner serializer run.
        return decoder.decodeNotNullMark() ? decoder.decode(inner) : decoder.decodeNull();
    }

    @Override
    public void serialize(SerialEncoder encoder, Object value) {
        if (value == null) {
            encoder.encodeNull();
        } else {
            encoder.encode(inner, value);
        }
    }
}
