// Stand-in for Media3's MediaSession.ControllerInfo (Media3 is not served here): the controller
// that asks a service or session for something.
package unnamed;

/** A connecting controller, known by its package name. */
public final class SessionRequest {
    public final String packageName;

    public SessionRequest(String packageName) {
        this.packageName = packageName;
    }
}
