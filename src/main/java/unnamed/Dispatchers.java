package unnamed;

/** The shared dispatchers under the Java code's names. */
public final class Dispatchers {
    public static final DefaultDispatcher DEFAULT = DefaultDispatcher.INSTANCE;

    private Dispatchers() {
    }
}
