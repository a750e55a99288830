package unnamed;

import android.content.ComponentName;
import android.content.Context;

/** The session a controller connects to: the app's own playback service (a media library service, not a legacy one). */
public final class SessionConfig {
    public final Context context;
    public final ComponentName service;
    public final Impl impl = new Impl();

    public SessionConfig(Context context, ComponentName service) {
        this.context = context;
        this.service = service;
    }

    /** The kind of session behind the token. */
    public static final class Impl {
        public boolean isLegacy() {
            return false;
        }
    }
}
