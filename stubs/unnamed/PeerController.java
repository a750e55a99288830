// Stand-in for Media3's library-session internals (Media3 is not served here): the connected
// controllers (peers), what each subscribed to, and the transport that calls them. No remote
// controller connects here.
package unnamed;

/** The session side of its connected controllers. */
public class PeerController {
    public final PeerSubscriptions subscriptions = new PeerSubscriptions(3);
    public final SubscriptionListener subscriptionListener;
    public final PeerTransport transport;
    public final Object delegate;
    /** Whether the session still waits for a controller to become its active one. */
    public boolean awaitingPeer = true;
    public boolean released;
    public Peer active;

    public PeerController(SubscriptionListener subscriptionListener, PeerTransport transport, Object delegate) {
        this.subscriptionListener = subscriptionListener;
        this.transport = transport;
        this.delegate = delegate;
    }

    public boolean isShutDown() {
        return released;
    }

    /** The session's own controllers never become the active one. */
    public static boolean isIgnored(Peer peer) {
        return peer.internal;
    }

    /** Makes peer the active controller unless one already is. */
    public boolean tryActivate(Peer peer) {
        if (active != null) {
            return false;
        }
        active = peer;
        return true;
    }
}
