package unnamed;

/** Semantics keys that carry no value of their own (Unit): w and x. */
public final class y24 {
    public static final Object w = new Object();
    public static final Object x = new Object();

    private y24() {
    }
}
