// Stand-in for Media3's MediaControllerImplBase (Media3 is not served here): no remote session
// binds in this build: its calls reach a session only once one is set in session.
package unnamed;

import android.os.RemoteException;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

/** A controller bound to a remote session. */
public class PlaybackState2 {
    /** The controller's own binder stub, handed to the session with each call. */
    public final Object state;
    /** The same controller stub, under the name ItemBinder reads. */
    public final Object index;
    /** The interface version of the connected session; 0 until one connects. */
    public int sessionVersion;
    /** The connected session, null while none is. */
    public PlayerCallback session;
    /** The holder whose surface shows the video, and that surface while it lives. */
    public SurfaceHolder holder;
    public Surface surface;
    /** The last surface size reported. */
    public int surfaceWidth;
    public int surfaceHeight;
    private int nextSequence;
    /** The app's controller: its handler and listener. */
    public ListenerHost host;
    /** The status the session reported, the controller's own, and the two combined. */
    public Status2 remoteStatus = Status2.DEFAULT;
    public Status2 baseStatus = Status2.DEFAULT;
    public Status2 combinedStatus = Status2.DEFAULT;
    /** The session's custom buttons, those the combined status allows, and those shown. */
    public MediaItemList sourceItems = MediaItemList.EMPTY;
    public MediaItemList resolvedList = MediaItemList.EMPTY;
    public MediaItemList displayList = MediaItemList.EMPTY;
    public Object sessionConfig;
    public Object playerConfig;
    public Object layoutConfig;
    public final Listeners listeners = new Listeners();

    public PlaybackState2(Object controllerStub) {
        this.state = controllerStub;
        this.index = controllerStub;
    }

    /** The connected session's interface version, which decides the form of the bundles sent. */
    public int state() {
        return sessionVersion;
    }

    /** Whether a session is connected to take calls. */
    public boolean isReady() {
        return session != null;
    }

    /** Whether a session is connected (no remote session binds here, see isReady). */
    public boolean isConnected() {
        return isReady();
    }

    /** The combined status: the session's own where it reports one, else the controller's. */
    public Status2 combine(Status2 base, Status2 remote) {
        return remote != null ? remote : base;
    }

    /** The buttons the status allows: the stand-in status restricts none. */
    public static MediaItemList resolveList(MediaItemList items, Object sessionConfig, Object playerConfig, Status2 status, Object layoutConfig) {
        return items;
    }

    /** The buttons shown: all the allowed ones. */
    public static MediaItemList buildDisplayList(MediaItemList resolved, Object sessionConfig, Object layoutConfig, Object playerConfig, Status2 status, Object config) {
        return resolved;
    }

    /** The controller's current layout configuration. */
    public Object currentConfig() {
        return layoutConfig;
    }

    /** Makes task's call on the connected session under the next sequence number; dropped if none. */
    public void post(ResultCallback2 task) {
        if (session == null) {
            return;
        }
        try {
            task.onResult(session, nextSequence++);
        } catch (RemoteException e) {
            Log.w("MediaController", "Session call failed", e);
        }
    }

    /** Hands surface to the session, then its size; a null surface detaches the video. */
    public void attachSurface(Surface surface, int width, int height) {
        post((callback, seq) -> callback.onSurface(state, seq, surface));
        if (sessionVersion >= 8) {
            post((callback, seq) -> callback.onSurfaceSize(state, seq, width, height));
        }
    }

    /** Records the surface size when it changes. */
    public void updateSize(int width, int height) {
        if (width != surfaceWidth || height != surfaceHeight) {
            surfaceWidth = width;
            surfaceHeight = height;
        }
    }
}
