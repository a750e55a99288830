// Stand-in for Media3's connected-controller record (Media3 is not served here).
package unnamed;

/** A controller connected to the session: its id, and whether it is the session's own. */
public final class Peer {
    public final PeerId id;
    public final boolean internal;

    public Peer(PeerId id, boolean internal) {
        this.id = id;
        this.internal = internal;
    }
}
