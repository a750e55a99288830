package unnamed;

/** A packed value a. */
public final class du1 {
    public final long a;

    public du1(long a) {
        this.a = a;
    }
}
