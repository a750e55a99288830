package unnamed;

/** A drawing environment: context, density, a packed size and paddings. */
public class eb {
    public final android.content.Context a;
    public final gs0 b;
    public final long c;
    public final n13 d;

    public eb(android.content.Context a, gs0 b, long c, n13 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
