package unnamed;

/** Helpers for composition locals. */
public final class CompositionLocals {
    private CompositionLocals() {
    }

    /** The failure of a local that has no default and was read where nothing provides it. */
    public static Void noLocalProvided(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
