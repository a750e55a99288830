package unnamed;

/** Merged default values chosen by kind (HttpRequest's primaryDefault is kind 0). */
public final class ji0 {
    public final byte kind;

    public ji0(byte kind) {
        this.kind = kind;
    }
}
