package unnamed;

/** A filter over pointer changes: a(change) says whether the change is taken. */
public interface bl3 {
    boolean a(oe3 change);

    /** Stands where a call on a listener type that nothing implements was dropped: reaching it fails. */
    static void m() {
        throw new IllegalStateException("No unhandled key listener can be called");
    }
}
