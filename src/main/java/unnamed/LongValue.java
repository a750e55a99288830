package unnamed;

/** A boxed long reading, as Clock.ZERO_DURATION. */
public final class LongValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }
}
