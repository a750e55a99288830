package unnamed;

/**
 * Adds nothing to BaseWrapper; it only hands the message to the superclass.
 */
public final class DelegatingWrapper extends BaseWrapper {
    public DelegatingWrapper(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
