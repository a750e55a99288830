// Stand-in for Media3's MediaControllerImplBase (Media3 is not served here): no remote session
// binds in this build, so it holds only the controller stub that its calls carry to the session.
package unnamed;

/** A controller bound to a remote session. */
public class PlaybackState2 {
    /** The controller's own binder stub, handed to the session with each call. */
    public final Object state;
    /** The same controller stub, under the name ItemBinder reads. */
    public final Object index;
    /** The interface version of the connected session; 0 until one connects. */
    public int sessionVersion;

    public PlaybackState2(Object controllerStub) {
        this.state = controllerStub;
        this.index = controllerStub;
    }

    /** The connected session's interface version, which decides the form of the bundles sent. */
    public int state() {
        return sessionVersion;
    }
}
