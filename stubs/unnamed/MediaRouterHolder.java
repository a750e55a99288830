package unnamed;

import android.content.Context;

/**
 * Stand-in for AndroidX's media router (not served here): the router of an application; it finds
 * no routes, as no Cast device is reachable here.
 */
public final class MediaRouterHolder {
    public final Context context;

    private MediaRouterHolder(Context context) {
        this.context = context;
    }

    public static MediaRouterHolder get(Context context) {
        return new MediaRouterHolder(context.getApplicationContext());
    }
}
