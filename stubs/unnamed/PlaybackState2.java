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
