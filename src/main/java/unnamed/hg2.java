package unnamed;

/** A handler chosen by kind; kind 29 (LazyBinding's empty chain) ignores the provider. */
public final class hg2 implements lr0 {
    public final byte kind;

    public hg2(byte kind) {
        this.kind = kind;
    }

    @Override
    public void i(ti3 provider) {
    }
}
