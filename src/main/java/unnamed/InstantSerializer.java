/*
 * Converts a kotlin.time.Instant to and from a single string value. serialize writes the instant's
 * toString, deserialize parses the decoded string back, and both report the same primitive string
 * descriptor.
 */
package unnamed;

import kotlin.time.Instant;

/** The kotlin.time.Instant serializer: an ISO-8601 instant string. */
public final class InstantSerializer implements Serializer {
    public static final InstantSerializer INSTANCE = new InstantSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.time.Instant", Kinds.STRING);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // A string that Instant cannot parse makes parse throw, and nothing here catches it.
        return Instant.Companion.parse(decoder.decodeString());
    }

    @Override
    public void serialize(SerialEncoder encoder, Object value) {
        encoder.encodeString(value.toString());
    }
}
