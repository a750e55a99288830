package unnamed;

/** The navigation route of the search screen (serial name SearchKey); a singleton object, like CreditsKey. */
public final class SearchRoute implements yt2 {
    public static final SearchRoute INSTANCE = new SearchRoute();

    private SearchRoute() {
    }

    @Override
    public String toString() {
        return "SearchRoute";
    }
}
