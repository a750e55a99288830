package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;

/**
 * A media session's legacy stub: pending connections (h) and their queued calls (i), the
 * connected controllers (g), the session (j), its handler (m) and the disconnect delay (u, ms).
 */
public final class ml2 {
    public final u94 h = new u94();
    public final HashMap<Object, Object> i = new HashMap<>();
    public final Controllers g = new Controllers();
    public final Session j;
    public final Handler m = new Handler(Looper.getMainLooper());
    public final long u;

    public ml2(Session session, long disconnectDelayMs) {
        this.j = session;
        this.u = disconnectDelayMs;
    }

    /** The session: released (l()), whether it has a media-notification controller (A), its player (e). */
    public static class Session {
        public boolean A;
        public Object e;
        public boolean released;

        public boolean l() {
            return released;
        }
    }

    /** The connected controllers with their session and player commands. */
    public static final class Controllers {
        public final HashMap<Object, Object[]> byUser = new HashMap<>();

        public synchronized void j(Object remoteUser, sj2 controller, Object sessionCommands, Object playerCommands) {
            byUser.put(remoteUser, new Object[]{controller, sessionCommands, playerCommands});
        }
    }
}
