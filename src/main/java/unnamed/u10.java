package unnamed;

/** A canvas draw scope; p holds what it draws with. */
public class u10 {
    public final Params p = new Params();

    /** Density (a), layout direction (b), canvas (c) and packed size (d). */
    public static final class Params {
        public gs0 a;
        public zz1 b = zz1.Ltr;
        public r10 c;
        public long d;
    }
}
