package unnamed;

/** A tagged holder; q is the object its case works on (a class loader for the window-extensions check). */
public final class we0 {
    public final byte kind;
    public final boolean flag;
    public Object q;

    public we0(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
