/*
 * Reads and writes a SessionDetails as four required elements: two strings, an int and a long. The
 * static descriptor names them in constructor order as indices 0 to 3. Deserialize's switch,
 * serialize's encode calls and childSerializers all follow those indices.
 */
package unnamed;

/** Serializer for SessionDetails: four required elements, in the constructor's order. */
public final class SessionDetailsSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, which passes it to the descriptor.
     */
    public static final SessionDetailsSerializer INSTANCE = new SessionDetailsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        GeneratedDescriptor serialDescriptor = new GeneratedDescriptor("com.google.firebase.sessions.SessionDetails", INSTANCE, 4);
        serialDescriptor.addElement("sessionId", false);
        serialDescriptor.addElement("firstSessionId", false);
        serialDescriptor.addElement("sessionIndex", false);
        serialDescriptor.addElement("sessionStartTimestampUs", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, ResourceLoader.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        SerialDecoder serialDecoder = decoder.beginStructure(desc);
        String sessionId = null;
        String firstSessionId = null;
        // These zero defaults hold only until the element is read; the mask check below tests for
        // all four bits.
        int sessionIndex = 0;
        long start = 0;
        int seenMask = 0;
        for (int index = serialDecoder.decodeElementIndex(desc); index != -1; index = serialDecoder.decodeElementIndex(desc)) {
            switch (index) {
                case 0: sessionId = serialDecoder.decodeStringElement(desc, 0); break;
                case 1: firstSessionId = serialDecoder.decodeStringElement(desc, 1); break;
                case 2: sessionIndex = serialDecoder.decodeIntElement(desc, 2); break;
                case 3: start = serialDecoder.readLongElement(desc, 3); break;
                default: throw new UnknownFieldException(index);
            }
            // Each decoded index sets its bit, so a full read gives 0b1111 = 15.
            seenMask |= 1 << index;
        }
        serialDecoder.endStructure(desc);
        // Required mask 15 means all four elements are needed. Input that lacks sessionIndex
        // leaves 0b1011 = 11.
        MissingFieldException.check(seenMask, 15, desc);
        return new SessionDetails(sessionId, firstSessionId, sessionIndex, start);
    }

    @Override
    public final void serialize(SerialEncoder stateFactory, Object value) {
        SessionDetails details = (SessionDetails) value;
        SerialDescriptor desc = descriptor;
        SerialEncoder composite = stateFactory.beginStructure(desc);
        composite.encodeStringElement(desc, 0, details.sessionId);
        composite.encodeStringElement(desc, 1, details.firstSessionId);
        // The int goes at index 2, the same index deserialize reads it from.
        composite.encodeIntElement(2, details.sessionIndex, desc);
        composite.encodeLongElement(desc, 3, details.sessionStartTimestampUs);
        composite.endStructure(desc);
    }
}
