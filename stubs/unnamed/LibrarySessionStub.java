// Stand-in for Media3's MediaSessionStub and MediaLibrarySessionImpl (Media3 is not served here):
// the calls a connected browser makes on a library session, answered by the session's callback
// (LibraryCallback); items to play come as a bundle list, which MediaSessionTask reads.
package unnamed;

import android.os.IBinder;
import java.util.concurrent.Future;

/** One browser's connection to a library session. */
public final class LibrarySessionStub {
    public final SessionHolder session;
    public final SessionRequest browser;

    public LibrarySessionStub(SessionHolder session, SessionRequest browser) {
        this.session = session;
        this.browser = browser;
    }

    private LibraryCallback callback() {
        session.impl.checkState();
        return (LibraryCallback) session.callback;
    }

    public Future<SessionResponse> getLibraryRoot() {
        return callback().onGetLibraryRoot(session, browser);
    }

    public Future<SessionResponse> getItem(String mediaId) {
        return callback().onGetItem(session, browser, mediaId);
    }

    public Future<SessionResponse> getChildren(String parentId, int page, int pageSize) {
        return callback().onGetChildren(session, browser, parentId, page, pageSize);
    }

    /** Searches; the result holds the number of items found. */
    public Future<SessionResponse> search(String query) {
        return callback().onSearch(session, browser, query);
    }

    public Future<SessionResponse> getSearchResult(String query, int page, int pageSize) {
        return callback().onGetSearchResult(session, browser, query, page, pageSize);
    }

    /** setMediaItemsWithStartIndex: the items as bundles served by items, the one to start at, and where in it. */
    @SuppressWarnings("unchecked")
    public Future<SessionResponse> setMediaItems(IBinder items, int startIndex, long startPositionMs) {
        return (Future<SessionResponse>) new MediaSessionTask(startIndex, startPositionMs, items).setMediaItems(session.impl, browser, 0);
    }

    /** Plays, on the player's thread; an empty player first gets the queue for playback resumption. */
    public void play() {
        SessionImpl impl = session.impl;
        impl.handler.post(() -> {
            if (impl.player.getMediaItemCount() > 0) {
                start(impl.player);
                return;
            }
            callback().onPlaybackResumption(session, browser).whenComplete((queue, error) -> impl.handler.post(() -> {
                if (queue != null && !impl.released) {
                    impl.setQueue(queue, 0);
                    start(impl.player);
                }
            }));
        });
    }

    /** Prepares an idle player and restarts an ended one (states 1 and 4) before playing. */
    private static void start(PlayerControl player) {
        if (player.getPlaybackState() == 1) {
            player.prepareAsync();
        }
        if (player.getPlaybackState() == 4) {
            player.seekToWindow(0, 0L);
        }
        player.play();
    }
}
