package unnamed;

/** Pointer change filters; J, InputSourceUtils' default, takes every change. */
public final class fj1 implements bl3 {
    public static final fj1 J = new fj1();

    private fj1() {
    }

    @Override
    public final boolean a(oe3 change) {
        return true;
    }
}
