package unnamed;

/** A navigation request: its kind and the keys it carries. */
public final class z23 {
    public final int kind;
    public final java.util.List<Object> keys;

    public z23(int kind, java.util.List<Object> keys) {
        this.kind = kind;
        this.keys = keys;
    }
}
