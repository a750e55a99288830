package unnamed;

/** The crash reporter's guard: a() tells whether its default app is set up (h61). */
public interface i61 {
    static boolean a() {
        return h61.defaultApp != null;
    }
}
