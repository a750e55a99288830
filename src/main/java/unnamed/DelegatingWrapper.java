package unnamed;

/**
 * Adds nothing to MessageBuilder; it only hands the message to the superclass.
 */
public final class DelegatingWrapper extends MessageBuilder {
    public DelegatingWrapper(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
