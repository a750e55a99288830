package unnamed;

/** The key under which a node looks up its drawing environment (eb). */
public final class d13 {
    public static final d13 a = new d13();

    private d13() {
    }
}
