// Stand-in for Media3's MediaControllerImplBase (Media3 is not served here): no remote session
// binds in this build, so it holds only the controller stub that its calls carry to the session.
package unnamed;

/** A controller bound to a remote session. */
public class PlaybackState2 {
    /** The controller's own binder stub, handed to the session with each call. */
    public final Object state;

    public PlaybackState2(Object controllerStub) {
        this.state = controllerStub;
    }
}
