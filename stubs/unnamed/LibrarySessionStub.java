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

    /** Plays; an empty player first gets the queue for playback resumption (SessionImpl.playOrResume). */
    public void play() {
        session.impl.playOrResume(browser);
    }
}
