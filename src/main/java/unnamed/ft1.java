package unnamed;

/** Holds the application context (p). */
public final class ft1 {
    public final Object p;

    public ft1(Object context) {
        this.p = context;
    }
}
