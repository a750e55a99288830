package unnamed;

/** A builder of three switches that configuration blocks turn on. */
public final class lw1 {
    public boolean a;
    public boolean b;
    public boolean c;
}
