// Stand-in for a Play services remote operation (not served here): fetching the given URL.
package unnamed;

/** The remote operation of a fetch: the URL and whether it may come from a cache only. */
public final class UrlCall {
    public final String url;
    public final boolean cachedOnly;

    public UrlCall(String url, boolean cachedOnly) {
        this.url = url;
        this.cachedOnly = cachedOnly;
    }
}
