package unnamed;

import android.content.Context;

/** Stand-in for the Cast framework's wrapper of the application context it hands to Play services. */
public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
