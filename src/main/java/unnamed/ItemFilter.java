package unnamed;

/** The filter a list of items is shown under (its query text). */
public final class ItemFilter {
    public final String query;

    public ItemFilter(String query) {
        this.query = query;
    }
}
