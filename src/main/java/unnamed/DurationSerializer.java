/*
 * Writes a Duration as ISO-8601 text and reads that text back. It reaches Duration's parse, box,
 * unbox and format members by name through UnsignedSerializer.call.
 */
package unnamed;

import kotlin.time.Duration;

/** The kotlin.time.Duration serializer: an ISO-8601 duration string such as "PT1H30M". */
public final class DurationSerializer implements Serializer {
    public static final DurationSerializer INSTANCE = new DurationSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.time.Duration", Kinds.STRING);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String text = decoder.decodeString();
        try {
            // parseIsoString gives the raw value, and box-impl wraps it into a Duration object.
            // For example, "PT1H30M" parses to ninety minutes.
            Object raw = UnsignedSerializer.call(Duration.Companion.class, "parseIsoString", Duration.Companion, text);
            return UnsignedSerializer.call(Duration.class, "box-impl", null, raw);
        } catch (IllegalStateException e) {
            // A parse failure reported as IllegalStateException is rethrown as a
            // SerializationException naming the bad text.
            throw new SerializationException("Not an ISO-8601 duration: " + text, e);
        }
    }

    @Override
    public void serialize(SerialEncoder encoder, Object value) {
        // The value is unboxed first because toIsoString-impl takes the raw form, not the Duration
        // object.
        Object raw = UnsignedSerializer.call(Duration.class, "unbox-impl", value);
        encoder.encodeString((String) UnsignedSerializer.call(Duration.class, "toIsoString-impl", null, raw));
    }
}
