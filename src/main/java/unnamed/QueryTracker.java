package unnamed;

/** Keeps the queries being observed, by name (ConnectionTimeoutReporter kind 1 drops one). */
public final class QueryTracker {
    public final QueryRegistry registry = new QueryRegistry();
}
