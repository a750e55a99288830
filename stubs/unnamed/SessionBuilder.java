// Stand-in for Media3's MediaLibrarySession.Builder (Media3 is not served here): the builder's
// fields with their defaults; the service builds the session from them.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Collects a session's settings before it is built. */
public final class SessionBuilder {
    /** Artwork size limits measured once per process (API 29). */
    public static final AtomicReference<Object> cachedSizeLimits = new AtomicReference<>();

    public final Context context;
    public final PlayerControl player;
    public final Object callback;
    public String id = "";
    public PendingIntent sessionActivity;
    public List<Object> customLayout = new ArrayList<>();
    public List<Object> mediaButtonPreferences = new ArrayList<>();
    public List<Object> commandButtons = new ArrayList<>();
    public Bundle tokenExtras = new Bundle();
    public Bundle sessionExtras = new Bundle();
    public ImageLoader imageLoader;
    public boolean playIfSuppressed = true;
    public boolean periodicPositionUpdateEnabled = true;
    public int flags;
    public boolean built;

    public SessionBuilder(Context context, PlayerControl player, Object callback) {
        this.context = context;
        this.player = player;
        this.callback = callback;
    }
}
