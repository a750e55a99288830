package unnamed;

/** A semantics property key. */
public final class a34 {
    public final String name;

    public a34(String name) {
        this.name = name;
    }
}
