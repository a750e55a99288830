package unnamed;

/** The attribution (calling package) a remote call carries. */
public final class ah {
    public final String a;

    public ah(String packageName) {
        this.a = packageName;
    }
}
