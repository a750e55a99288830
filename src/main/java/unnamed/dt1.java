package unnamed;

/** A pair of numbers shown as "a:b". */
public final class dt1 {
    public final int a;
    public final int b;

    public dt1(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
