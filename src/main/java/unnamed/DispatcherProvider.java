package unnamed;

/** Another name for the shared dispatchers; instance.io is the IO dispatcher. */
public final class DispatcherProvider {
    public static final DispatcherProvider instance = new DispatcherProvider();
    public static final DefaultDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;
    public final IoDispatcher io = IoDispatcher.INSTANCE;

    private DispatcherProvider() {
    }
}
