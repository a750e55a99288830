package unnamed;

/** The value of DefaultLocals.KEY where none is provided: it does nothing. */
public final class NoOpValue {
    public static final NoOpValue INSTANCE = new NoOpValue();

    private NoOpValue() {
    }
}
