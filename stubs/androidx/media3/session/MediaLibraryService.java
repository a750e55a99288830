// Stand-in for androidx.media3.session.MediaLibraryService (Media3 is not served here): a plain
// Service whose subclass hands out its media session; no controller binds to it here, and a media
// button started with reaches the session's player.
package androidx.media3.session;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.SessionHolder;
import unnamed.SessionRequest;

/** The media library service base: the subclass returns its session for a connecting controller. */
public abstract class MediaLibraryService extends Service {
    /** The session for a library controller (onGetSession). */
    public abstract SessionHolder l(SessionRequest request);

    /** The session for a plain media controller. */
    public SessionHolder m(SessionRequest request) {
        return l(request);
    }

    /** A media button (the widget's play, sent to this service) goes to the session's player, as Media3's service does. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            android.view.KeyEvent key = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT, android.view.KeyEvent.class);
            SessionHolder session = m(new SessionRequest(getPackageName()));
            if (key != null && key.getAction() == android.view.KeyEvent.ACTION_DOWN && session != null) {
                session.mediaButton(key.getKeyCode());
            }
        }
        return START_STICKY;
    }

    /** The sessions this service runs (addSession). */
    public final java.util.List<SessionHolder> sessions = new java.util.ArrayList<>();

    /** Whether the session was added to this service (isSessionAdded). */
    public boolean g(SessionHolder session) {
        return sessions.contains(session);
    }

    /** Removes a session from this service (removeSession). */
    public void o(SessionHolder session) {
        sessions.remove(session);
    }

    /** Updates the session's media notification (onUpdateNotification); no system notification here. */
    public void n(SessionHolder session, boolean startInForegroundRequired) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
