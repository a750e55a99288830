package unnamed;

/** A request with no usable Range header: the whole file is sent. */
public final class NoRange {
    public static final NoRange INSTANCE = new NoRange();

    private NoRange() {
    }
}
