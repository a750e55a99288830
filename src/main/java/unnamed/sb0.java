package unnamed;

/** A provider chosen by kind; kind 5 (LazyBinding's mark of a binding not yet available) provides nothing. */
public final class sb0 implements ti3 {
    public final byte kind;

    public sb0(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
