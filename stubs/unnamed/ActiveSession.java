package unnamed;

/**
 * Stand-in for the Cast framework's session (CastSession is one): its remote side in Play services.
 * No Cast device is reachable here, so no session is ever connected.
 */
public class ActiveSession {
    public static final CastLogger logger = new CastLogger("Session");

    /** The session's remote side; null without Play services. */
    public SessionRemote remote;

    public boolean isConnected() {
        return false;
    }
}
