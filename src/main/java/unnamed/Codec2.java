package unnamed;

/**
 * A shared constant told apart by its kind, kept beside CodecHolder's lazy value.
 */
public final class Codec2 {
    public final byte kind;

    public Codec2(byte kind) {
        this.kind = kind;
    }
}
