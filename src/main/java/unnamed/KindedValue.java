package unnamed;

/**
 * A shared constant told apart by its kind.
 */
public final class KindedValue {
    public final byte kind;

    public KindedValue(byte kind) {
        this.kind = kind;
    }
}
