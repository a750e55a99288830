package unnamed;

/** A mutable slot whose current value p is read when a condition is checked. */
public final class nl3 {
    public Object p;
}
