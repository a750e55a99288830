package unnamed;

/** The window layout tracker's entry point (its companion instance). */
public final class LayoutTracker {
    public static final LayoutTracker INSTANCE = new LayoutTracker();

    private LayoutTracker() {
    }
}
