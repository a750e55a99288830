package unnamed;

/** The layout tracker's start check; nothing to verify on this host. */
public final class RuntimeCheck {
    private RuntimeCheck() {
    }

    public static void ensure() {
    }
}
