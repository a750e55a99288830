package unnamed;

import android.content.Context;

/** Gives the display density of a context; implementers override one of the two names, each reaches the other. */
public interface ViewBinder {
    default float density(Context context) {
        return getDensity(context);
    }

    default float getDensity(Context context) {
        return density(context);
    }
}
