package unnamed;

/** Tells whether the crash reporter's default app is set up (h61). */
public class i61 {
    public static boolean a() {
        return h61.defaultApp != null;
    }
}
