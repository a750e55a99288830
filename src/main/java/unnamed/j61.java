package unnamed;

/** The crash reporter component: its core (a). */
public final class j61 {
    public final wi0 a;

    public j61(wi0 a) {
        this.a = a;
    }
}
