package unnamed;

import android.content.Context;

/** The legacy media-browser client of a controller (used only with a legacy session). */
public final class InnerClientWrapper {
    public final Context context;

    public InnerClientWrapper(Context context) {
        this.context = context;
    }
}
