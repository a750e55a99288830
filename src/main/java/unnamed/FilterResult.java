package unnamed;

/**
 * What the library list shows: the consoles to filter by, the arrangement (sortKey), the search text (query), the
 * groups of games, further items and whether loading still runs.
 */
public final class FilterResult {
    public final java.util.List consoles;
    public final KeyMetadata sortKey;
    public final String query;
    public final java.util.List groups;
    public final java.util.List extraItems;
    public final boolean loading;

    public FilterResult(java.util.List consoles, KeyMetadata sortKey, String query, java.util.List groups, java.util.List extraItems,
            boolean loading) {
        this.consoles = consoles;
        this.sortKey = sortKey;
        this.query = query;
        this.groups = groups;
        this.extraItems = extraItems;
        this.loading = loading;
    }
}
