package unnamed;

/** The drawing environment a kz3 node keeps from its eb. */
public class db extends eb {
    public db(android.content.Context a, gs0 b, long c, n13 d) {
        super(a, b, c, d);
    }
}
