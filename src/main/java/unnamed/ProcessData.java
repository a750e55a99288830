package unnamed;

/** A process of the app as a crash-reporting session records it: its pid and a uuid. */
public final class ProcessData {
    public final int pid;
    public final String uuid;

    /** Built by ProcessDataSerializer; both fields are required, seen in the mask as bits 1 and 2. */
    public ProcessData(String uuid, int seenMask, int pid) {
        MissingFieldException.check(seenMask, 3, ProcessDataSerializer.INSTANCE.getDescriptor());
        this.pid = pid;
        this.uuid = uuid;
    }
}
