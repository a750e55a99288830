// Stand-in for Media3's MediaSession.ControllerInfo (Media3 is not served here): the controller
// that asks a service or session for something.
package unnamed;

/** A connecting controller, known by its package name. */
public final class SessionRequest {
    public final String packageName;
    /** The controller's interface version; 0 for one in this process. */
    public int info;

    public SessionRequest(String packageName) {
        this.packageName = packageName;
    }
}
