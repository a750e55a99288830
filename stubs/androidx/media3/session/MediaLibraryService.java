// Stand-in for androidx.media3.session.MediaLibraryService (Media3 is not served here): a plain
// Service whose subclass hands out its media session; a browser that binds with the service
// interface reaches that session's library calls (LibrarySessionStub), and a media button started
// with reaches the session's player.
package androidx.media3.session;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import unnamed.LibrarySessionStub;
import unnamed.SessionHolder;
import unnamed.SessionRequest;

/** The media library service base: the subclass returns its session for a connecting controller. */
public abstract class MediaLibraryService extends Service {
    /** The action a library browser binds with. */
    public static final String SERVICE_INTERFACE = "androidx.media3.session.MediaLibraryService";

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
            SessionRequest sender = new SessionRequest(getPackageName());
            SessionHolder session = m(sender);
            if (key != null && key.getAction() == android.view.KeyEvent.ACTION_DOWN && session != null) {
                session.mediaButton(key.getKeyCode(), sender);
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

    /** A library browser gets the binder it connects through; any other binding none. */
    @Override
    public IBinder onBind(Intent intent) {
        return intent != null && SERVICE_INTERFACE.equals(intent.getAction()) ? new LibraryBinder() : null;
    }

    /** The binding a browser connects through: the session this service gives it, if any (onGetSession). */
    public final class LibraryBinder extends Binder {
        public LibrarySessionStub connect(SessionRequest browser) {
            SessionHolder session = l(browser);
            return session == null || session.impl.released ? null : new LibrarySessionStub(session, browser);
        }
    }
}
