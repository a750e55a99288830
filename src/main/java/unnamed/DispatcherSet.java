package unnamed;

/** Another name for the shared dispatchers. */
public final class DispatcherSet {
    public static final DefaultDispatcher DEFAULT = DefaultDispatcher.INSTANCE;

    private DispatcherSet() {
    }
}
