package unnamed;

/** Another name for the shared dispatchers. */
public final class DispatcherHolder {
    public static final DefaultDispatcher DEFAULT = DefaultDispatcher.INSTANCE;
    public static final DefaultDispatcher dispatcher = DefaultDispatcher.INSTANCE;

    private DispatcherHolder() {
    }
}
