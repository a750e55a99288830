package unnamed;

/**
 * Builds a message: edits go to a private copy made from the default instance (copyOnWrite), and
 * build hands that copy out, so the next edit starts a fresh one.
 */
public class MessageBuilder {
    public final GeneratedMessageBase defaultInstance;
    public GeneratedMessageBase instance;
    private boolean shared;

    public MessageBuilder(GeneratedMessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance.newMutableInstance();
    }

    public final void copyOnWrite() {
        if (shared) {
            // The copy goes through the wire format, so every field, known or not, is carried over.
            GeneratedMessageBase copy = defaultInstance.newMutableInstance();
            try {
                copy.mergeFrom(WireInput.fromBytes(instance.toByteArray()));
            } catch (InvalidProtocolException e) {
                throw new IllegalStateException(e);
            }
            instance = copy;
            shared = false;
        }
    }

    public final GeneratedMessageBase build() {
        shared = true;
        return instance;
    }
}
