package unnamed;

/** Stand-in for the crash reporter's guard on Firebase's app registry: a() tells whether its default app is set up (h61). */
public interface i61 {
    static boolean a() {
        return h61.defaultApp != null;
    }
}
