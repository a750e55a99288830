package unnamed;

/**
 * What the library list shows: the consoles to filter by and the one chosen (null: all), the arrangement (sortKey), the
 * search text (query), the groups of games, further items and whether loading still runs.
 */
public final class FilterResult {
    public final java.util.List consoles;
    public final KeyMetadata sortKey;
    public final String query;
    public final java.util.List groups;
    public final java.util.List extraItems;
    public final boolean loading;
    public final Object console;

    public FilterResult(java.util.List consoles, KeyMetadata sortKey, String query, java.util.List groups, java.util.List extraItems,
            boolean loading) {
        this(consoles, null, sortKey, query, groups, extraItems, loading);
    }

    public FilterResult(java.util.List consoles, Object console, KeyMetadata sortKey, String query, java.util.List groups,
            java.util.List extraItems, boolean loading) {
        this.consoles = consoles;
        this.console = console;
        this.sortKey = sortKey;
        this.query = query;
        this.groups = groups;
        this.extraItems = extraItems;
        this.loading = loading;
    }
}
