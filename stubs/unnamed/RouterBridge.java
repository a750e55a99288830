package unnamed;

import android.content.Context;

/** Stand-in for the Cast framework's bridge between the media router and Play services' Cast service. */
public final class RouterBridge {
    public final Context context;
    public final MediaRouterHolder router;
    public final CastOptionsConfig options;
    public final AppContextHolder contextHolder;

    public RouterBridge(Context context, MediaRouterHolder router, CastOptionsConfig options, AppContextHolder contextHolder) {
        this.context = context;
        this.router = router;
        this.options = options;
        this.contextHolder = contextHolder;
    }
}
