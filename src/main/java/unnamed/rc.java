package unnamed;

/** Merged default values chosen by kind (HttpRequest's secondaryDefault is kind 1). */
public final class rc {
    public final byte kind;

    public rc(byte kind) {
        this.kind = kind;
    }
}
