package unnamed;

/** What a column's content is handed (Compose's ColumnScope); the plain layout needs nothing from it. */
public final class ColumnScope {
    public static final ColumnScope INSTANCE = new ColumnScope();

    private ColumnScope() {
    }
}
