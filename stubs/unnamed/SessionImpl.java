// Stand-in for Media3's MediaSessionImpl (Media3 is not served here): the session's state, its
// id and player, and its release; no system media session is published.
package unnamed;

import java.util.function.Supplier;

/** The inner session: id, player and the controller side that is stopped on release. */
public final class SessionImpl {
    /** Largest artwork edge in px a session hands to controllers. */
    public static final Supplier<Object> maxArtworkSize = () -> 1024;

    public final String sessionId;
    public final PlayerControl player;
    public final Controller controller = new Controller();
    public boolean released;
    /** The last response handed back to each request. */
    public final java.util.Map<SessionRequest, SessionResponse> responses = new java.util.concurrent.ConcurrentHashMap<>();

    public SessionImpl(String sessionId, PlayerControl player) {
        this.sessionId = sessionId;
        this.player = player;
    }

    public void recordResponse(SessionRequest request, SessionResponse response) {
        responses.put(request, response);
    }

    /** Fails once the session is released: its player takes no more calls. */
    public void checkState() {
        if (released) {
            throw new IllegalStateException("Session released");
        }
    }

    /** Sets items on the player, at index and positionMs; the future holds the session's result. */
    public Object setMediaItemsInternal(SessionRequest request, MediaItemList items, int index, long positionMs) {
        checkState();
        player.setMediaItems(java.util.Arrays.asList(items.items));
        player.seekToWindow(index, positionMs);
        SessionResponse response = new SessionResponse(0, items);
        recordResponse(request, response);
        return ResultFactory.success(response);
    }

    /**
     * A controller's or a media button's play, as Media3's session answers it: an idle player is prepared,
     * an ended one starts its item again from the start, then it plays.
     */
    public static void play(PlayerControl player) {
        if (player.getPlaybackState() == 1) {
            player.prepareAsync();
        } else if (player.getPlaybackState() == 4) {
            player.seekToWindow(player.getCurrentWindowIndex(), 0L);
        }
        player.play();
    }

    public void release() {
        released = true;
    }

    public void close() {
        released = true;
    }

    /** The controller side of the session. */
    public static final class Controller {
        public final Dispatcher dispatcher = new Dispatcher();
    }

    /** Hands session calls to controllers until stopped. */
    public static final class Dispatcher {
        public boolean stopped;

        public void stop() {
            stopped = true;
        }
    }
}
