package unnamed;

/** The default state value a composition local starts with; a singleton. */
public final class DefaultState {
    public static final DefaultState INSTANCE = new DefaultState();

    private DefaultState() {
    }
}
