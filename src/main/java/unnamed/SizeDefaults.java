package unnamed;

/** The length (dp) that ActionDispatcher3 6 measures a size from; the first commit gives no other, so zero. */
public final class SizeDefaults {
    public static final float BASE = 0f;

    private SizeDefaults() {
    }
}
