// Stand-in for Media3's MediaSessionStub media-items task (Media3 is not served here): items that a
// controller sends are set on the session's player.
package unnamed;

/** Sets a controller's items on session; returns the session's result future. */
public interface MediaItemListener {
    Object setMediaItems(SessionImpl session, SessionRequest request, int startIndex);
}
