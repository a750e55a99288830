package unnamed;

/** An error thrown where the runtime reached code that must never run; kind tells the place. */
public final class RuntimeFailure extends RuntimeException {
    public final byte kind;

    public RuntimeFailure(byte kind) {
        super("Unexpected runtime state (" + kind + ")");
        this.kind = kind;
    }
}
