/*
 * Serializes ProcessData as a structure with two elements: pid, an int at index 0, and uuid, a
 * String at index 1. One shared descriptor, built in the static block, drives both directions.
 * deserialize records which elements it has seen in a bit mask and passes that mask to the
 * ProcessData constructor.
 */
package unnamed;

public final class ProcessDataSerializer implements GeneratedSerializer {
    public static final ProcessDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ProcessDataSerializer processDataSerializer = new ProcessDataSerializer();
        // The descriptor is created with 2 elements, and the addElement calls fix pid at index 0
        // and uuid at index 1; both flags are false.
        GeneratedDescriptor serialDescriptor = new GeneratedDescriptor("com.google.firebase.sessions.ProcessData", processDataSerializer, 2);
        serialDescriptor.addElement("pid", false);
        serialDescriptor.addElement("uuid", false);
        descriptor = serialDescriptor;
        INSTANCE = processDataSerializer;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the element indices: ResourceLoader for pid at 0 and StringSerializer for
        // uuid at 1.
        return new KSerializer[]{ResourceLoader.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        SerialDecoder serialDecoder = decoder.beginStructure(desc);
        // Reads until decodeElementIndex returns -1. Bit 1 marks pid and bit 2 marks uuid, so both
        // give 3 and uuid alone gives 2, leaving pid 0. An index other than -1, 0 or 1 throws
        // UnknownFieldException.
        int running = 1;
        String uuid = null;
        int pid = 0;
        int seenMask = 0;
        while (running != 0) {
            int index = serialDecoder.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    running = 0;
                    continue;
                case 0:
                    pid = serialDecoder.decodeIntElement(desc, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    uuid = serialDecoder.decodeStringElement(desc, 1);
                    seenMask |= 2;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        serialDecoder.endStructure(desc);
        // Arguments go in the order uuid, mask, pid, not in element order.
        return new ProcessData(uuid, seenMask, pid);
    }

    @Override
    public final void serialize(SerialEncoder stateFactory, Object value) {
        ProcessData processData = (ProcessData) value;
        SerialDescriptor desc = descriptor;
        SerialEncoder composite = stateFactory.beginStructure(desc);
        // Both elements are always written, pid first. Note that the int call takes index, value,
        // descriptor, while the string call takes descriptor, index, value.
        composite.encodeIntElement(0, processData.pid, desc);
        composite.encodeStringElement(desc, 1, processData.uuid);
        composite.endStructure(desc);
    }
}
