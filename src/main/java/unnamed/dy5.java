package unnamed;

/** A key object told apart by its kind; kind 16 is the key ContextKey's kind-0 elements use. */
public final class dy5 implements oh0 {
    public final byte kind;

    public dy5(byte kind) {
        this.kind = kind;
    }
}
