package unnamed;

/** Holds the worker or session object q that its users act on. */
public final class jk2 {
    public final Object q;

    public jk2(Object q) {
        this.q = q;
    }
}
