// Stand-in for Media3's MediaSession / MediaLibrarySession (Media3 is not served here): holds the
// session's parts and registers it under its id, as the real one does.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.List;

/** A media session: the player, the browse callback and the artwork loader, registered by id. */
public final class SessionHolder {
    public static final Object sessionLock = new Object();
    public static final HashMap<String, SessionHolder> sessions = new HashMap<>();

    public final SessionImpl impl;
    public final Context context;
    public final PendingIntent sessionActivity;
    public final Object callback;
    public final ImageLoader imageLoader;
    /** The handler of the session's events (StorageWriteCoroutine 8); no session events reach one here, so none is set. */
    public EventHandler handler;

    public SessionHolder(Context context, String id, PlayerControl player, PendingIntent sessionActivity,
                         List<Object> customLayout, List<Object> mediaButtonPreferences, List<Object> commandButtons,
                         Object callback, Bundle tokenExtras, Bundle sessionExtras, ImageLoader imageLoader,
                         boolean playIfSuppressed, boolean periodicPositionUpdateEnabled, int flags) {
        synchronized (sessionLock) {
            // Session ids must be unique within the process.
            if (sessions.containsKey(id)) {
                throw new IllegalStateException("Session ID must be unique. ID=" + id);
            }
            sessions.put(id, this);
        }
        this.context = context;
        this.sessionActivity = sessionActivity;
        this.callback = callback;
        this.imageLoader = imageLoader;
        this.impl = new SessionImpl(id, player, this);
        ControllerPlayer.sessionCreated();
    }

    /** A media button's key from controller (MediaLibraryService.onStartCommand); the app sends only play. */
    public void mediaButton(int keyCode, SessionRequest controller) {
        if (keyCode == android.view.KeyEvent.KEYCODE_MEDIA_PLAY) {
            impl.playOrResume(controller);
        }
    }
}
