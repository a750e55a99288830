package unnamed;

/** One-time process setup that PlaybackStub's class initializer asks for; later calls do nothing. */
public final class Initializer {
    public static volatile boolean initialized;

    private Initializer() {
    }

    public static void ensureInitialized() {
        initialized = true;
    }
}
