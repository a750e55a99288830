package unnamed;

/** A Range header no byte of the file satisfies (answered with 416). */
public final class UnsatisfiableRange {
    public static final UnsatisfiableRange INSTANCE = new UnsatisfiableRange();

    private UnsatisfiableRange() {
    }
}
