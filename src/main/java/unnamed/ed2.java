package unnamed;

/** A laid-out item of a lazy list: its index (a) and offset (j). */
public final class ed2 {
    public final int a;
    public final int j;

    public ed2(int index, int offset) {
        this.a = index;
        this.j = offset;
    }
}
