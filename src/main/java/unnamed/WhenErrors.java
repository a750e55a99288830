package unnamed;

/**
 * Failure of an exhaustive when that met a value it does not list.
 */
public abstract class WhenErrors {
    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
