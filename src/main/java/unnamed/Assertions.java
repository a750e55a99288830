package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Assertion helpers of the Kotlin runtime. */
public final class Assertions {
    private Assertions() {
    }

    /** A when over an enum reached a value it has no branch for. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
