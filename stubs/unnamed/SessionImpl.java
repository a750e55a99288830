// Stand-in for Media3's MediaSessionImpl (Media3 is not served here): the session's state, its
// id and player, and its release; no system media session is published.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** The inner session: id, player and the controller side that is stopped on release. */
public final class SessionImpl {
    /** Largest artwork edge in px a session hands to controllers. */
    public static final Supplier<Object> maxArtworkSize = () -> 1024;

    public final String sessionId;
    public final PlayerControl player;
    public final SessionHolder session;
    /** The player's thread, where its commands run. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Controller controller = new Controller();
    public boolean released;
    /** The last response handed back to each request. */
    public final java.util.Map<SessionRequest, SessionResponse> responses = new java.util.concurrent.ConcurrentHashMap<>();

    public SessionImpl(String sessionId, PlayerControl player, SessionHolder session) {
        this.sessionId = sessionId;
        this.player = player;
        this.session = session;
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

    /**
     * A controller's items (onSetMediaItemsOnHandler): the callback picks the queue to play for them
     * (onSetMediaItems), which is set on the player; the future holds the session's result (-3: nothing to play).
     */
    public Object setMediaItemsInternal(SessionRequest request, MediaItemList items, int index, long positionMs) {
        checkState();
        ValueCell result = new ValueCell();
        List<MediaItemParser> asked = new ArrayList<>();
        for (Object item : items.items) {
            asked.add((MediaItemParser) item);
        }
        ((LibraryCallback) session.callback).onSetMediaItems(session, request, asked, index, positionMs).whenComplete((queue, error) -> handler.post(() -> {
            SessionResponse response = new SessionResponse(queue == null ? -3 : 0, queue);
            if (queue != null && !released) {
                setQueue(queue, positionMs);
            }
            recordResponse(request, response);
            result.set(response);
        }));
        return result;
    }

    /** Sets queue's tracks on the player, from its current one at positionMs. */
    public void setQueue(PageSelection queue, long positionMs) {
        List<MediaItemParser> tracks = new ArrayList<>();
        for (String id : queue.items) {
            tracks.add(new MediaItemParser(id));
        }
        player.setItems(tracks, queue.currentIndex, positionMs);
    }

    /**
     * A controller's or a media button's play, on the player's thread: an empty player first takes the
     * queue that the callback resumes (onPlaybackResumption), then it plays (play).
     */
    public void playOrResume(SessionRequest controller) {
        handler.post(() -> {
            if (player.getMediaItemCount() > 0 || !(session.callback instanceof LibraryCallback)) {
                play(player);
                return;
            }
            ((LibraryCallback) session.callback).onPlaybackResumption(session, controller).whenComplete((queue, error) -> handler.post(() -> {
                if (released) {
                    return;
                }
                if (queue != null && player.getMediaItemCount() == 0) {
                    setQueue(queue, 0);
                }
                if (player.getMediaItemCount() > 0) {
                    play(player);
                }
            }));
        });
    }

    /**
     * Play as Media3's session answers it: an idle player is prepared, an ended one starts its item again
     * from the start, then it plays.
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
