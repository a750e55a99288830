package unnamed;

/** A composition local declared with a default factory and a kind tag (0: static, as the callers declare). */
public class lx0 extends CompositionLocal {
    public final byte kind;

    public lx0(Object defaultFactory, byte kind) {
        super(defaultFactory);
        this.kind = kind;
    }
}
