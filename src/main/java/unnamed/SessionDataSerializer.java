/*
 * Reads and writes a three-element structure: a required session details element, then an optional
 * nullable background time and an optional nullable map from strings to process data. Both
 * directions use the one static descriptor. Its element indices 0 to 2 match the switch cases in
 * deserialize, the encode calls in serialize and the order of childSerializers.
 */
package unnamed;

import java.util.Map;

/** Serializer for SessionData: sessionDetails required, backgroundTime and processDataMap nullable. */
public final class SessionDataSerializer implements GeneratedSerializer {
    /**
     * INSTANCE must be declared before the static block, because the descriptor is built with it.
     * Static fields initialize in textual order, so a later declaration would hand the descriptor
     * null.
     */
    public static final SessionDataSerializer INSTANCE = new SessionDataSerializer();
    private static final SerialDescriptor descriptor;
    /**
     * Wraps the long serializer so element 1 can hold null; deserialize and serialize share these
     * wrappers.
     */
    private static final Serializer backgroundTimes = ResultFactory.nullable(LongSerializer.INSTANCE);
    private static final Serializer processMaps = ResultFactory.nullable(new MapSerializer(StringSerializer.INSTANCE, ProcessDataSerializer.INSTANCE));

    static {
        GeneratedDescriptor serialDescriptor = new GeneratedDescriptor("com.google.firebase.sessions.SessionData", INSTANCE, 3);
        serialDescriptor.addElement("sessionDetails", false);
        serialDescriptor.addElement("backgroundTime", true);
        serialDescriptor.addElement("processDataMap", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{SessionDetailsSerializer.INSTANCE, backgroundTimes, processMaps};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        SerialDecoder serialDecoder = decoder.beginStructure(desc);
        SessionDetails details = null;
        Long backgroundTime = null;
        Map processDataMap = null;
        int seenMask = 0;
        // Indices arrive in whatever order the decoder reports them, not necessarily 0, 1, 2; a
        // return of -1 ends the structure.
        for (int index = serialDecoder.decodeElementIndex(desc); index != -1; index = serialDecoder.decodeElementIndex(desc)) {
            switch (index) {
                case 0: details = (SessionDetails) serialDecoder.decodeSerializableElement(desc, 0, (Serializer) SessionDetailsSerializer.INSTANCE, details); break;
                case 1: backgroundTime = (Long) serialDecoder.decodeNullableSerializableElement(desc, 1, backgroundTimes, backgroundTime); break;
                case 2: processDataMap = (Map) serialDecoder.decodeNullableSerializableElement(desc, 2, processMaps, processDataMap); break;
                default: throw new UnknownFieldException(index);
            }
            // Each decoded index sets its bit, so reading elements 0 and 2 gives 0b101 = 5.
            seenMask |= 1 << index;
        }
        serialDecoder.endStructure(desc);
        // Required mask 1 covers only bit 0, the one element added with false. A mask of 5
        // includes bit 0, while a mask of 6 (elements 1 and 2 only) lacks it.
        MissingFieldException.check(seenMask, 1, desc);
        return new SessionData(details, backgroundTime, processDataMap);
    }

    @Override
    public final void serialize(SerialEncoder stateFactory, Object value) {
        SessionData data = (SessionData) value;
        SerialDescriptor desc = descriptor;
        SerialEncoder composite = stateFactory.beginStructure(desc);
        // All three elements are written every time; nulls go through the nullable wrappers.
        composite.encodeSerializableElement(desc, 0, (Serializer) SessionDetailsSerializer.INSTANCE, data.sessionDetails);
        composite.encodeNullableSerializableElement(desc, 1, backgroundTimes, data.backgroundTime);
        composite.encodeNullableSerializableElement(desc, 2, processMaps, data.processDataMap);
        composite.endStructure(desc);
    }
}
