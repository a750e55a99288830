package unnamed;

/** A composition local whose value, where none is provided, does nothing (NoOpValue). */
public final class DefaultLocals {
    public static final LocalKey KEY = new LocalKey(new ValueSupplier2((byte) 25));

    private DefaultLocals() {
    }
}
