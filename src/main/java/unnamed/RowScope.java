package unnamed;

/** What a row's content is handed (Compose's RowScope); the plain layout needs nothing from it. */
public final class RowScope {
    public static final RowScope INSTANCE = new RowScope();

    private RowScope() {
    }
}
