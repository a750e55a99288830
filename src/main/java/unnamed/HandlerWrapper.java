package unnamed;

/** A handler callback chosen by kind; Dispatch pairs kind 14 with the main looper. */
public final class HandlerWrapper {
    public final byte kind;

    public HandlerWrapper(byte kind) {
        this.kind = kind;
    }
}
