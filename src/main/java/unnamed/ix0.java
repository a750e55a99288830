package unnamed;

/** Kotlin's failure for a when over an enum that no branch matched. */
public final class ix0 {
    private ix0() {
    }

    public static void i() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
