package unnamed;

/**
 * Merged three-slot node: in a to-string helper's chain, p is a name, q a value and r the next
 * node; as a creation context, p is the context and q, r the wall and monotonic clocks.
 */
public final class c80 {
    public Object p;
    public Object q;
    public Object r;

    public c80() {
    }

    public c80(Object p, Object q, Object r) {
        this.p = p;
        this.q = q;
        this.r = r;
    }
}
