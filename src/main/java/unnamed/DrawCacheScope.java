package unnamed;

/** Where cached drawing is built: the area to draw in (params), and the drawing made for it (drawResult). */
public final class DrawCacheScope {
    public DrawScope params;
    public Object drawResult;

    public DrawCacheScope(DrawScope params) {
        this.params = params;
    }
}
