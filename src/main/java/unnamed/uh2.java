package unnamed;

/** Media controller checks. */
public final class uh2 {
    private uh2() {
    }

    /** Whether the controller is the session's own media-notification controller. */
    public static boolean m(sj2 controller) {
        return false;
    }
}
