package unnamed;

/** The changed-flags a restarted composable passes on. */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    /** Bit 0 forces the body to run; the rest of the flags are kept. */
    public static int update(int flags) {
        return flags | 1;
    }
}
