package unnamed;

/** The delegated semantics properties, by their index in the receiver's declarations. */
public final class z24 {
    public static final ly1[] a = new ly1[32];

    static {
        for (int i = 0; i < a.length; i++) {
            a[i] = new ly1("property" + i);
        }
    }

    private z24() {
    }
}
