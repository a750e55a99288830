package unnamed;

/** Completes its task (a) with a result (b). */
public final class rk4 {
    public final v66 a = new v66();

    public void b(Object result) {
        a.k(result);
    }
}
