package unnamed;

/** Runs configuration blocks under the short name the callers use. */
public final class aw2 {
    private aw2() {
    }

    /** Runs the block and hands back what it makes. */
    public static Object A(u24 block) {
        return block.a();
    }
}
