package unnamed;

/** A packed long value. */
public final class vt1 {
    public final long a;

    public vt1(long a) {
        this.a = a;
    }
}
