package unnamed;

/**
 * Stand-in for the Cast framework's session (CastSession is one): its remote side in Play services,
 * which doesn't run here; a CastSession is connected while its stand-in device's receiver is.
 */
public class ActiveSession {
    public static final CastLogger logger = new CastLogger("Session");

    /** The session's remote side; null without Play services. */
    public SessionRemote remote;

    public boolean isConnected() {
        return false;
    }
}
