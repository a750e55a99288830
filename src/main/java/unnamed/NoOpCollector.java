package unnamed;

/** kotlinx's no-op flow collector: drops every value it is given. */
public final class NoOpCollector implements SuspendAction {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public Object invoke(Object value, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
