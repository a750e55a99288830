package unnamed;

/** A packed long value. */
public final class ay2 {
    public final long a;

    public ay2(long a) {
        this.a = a;
    }
}
