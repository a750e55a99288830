// Stand-in for Media3's MediaLibrarySession.Callback (Media3 is not served here): what a library
// session asks the app's callback for a connected browser. Each answer is a future: of a
// SessionResponse (Media3's LibraryResult), or of the queue to set (MediaItemsWithStartPosition).
package unnamed;

import java.util.List;
import java.util.concurrent.CompletableFuture;

/** The app's answers to a library session's browsers. */
public interface LibraryCallback {
    CompletableFuture<SessionResponse> onGetLibraryRoot(SessionHolder session, SessionRequest browser);

    CompletableFuture<SessionResponse> onGetItem(SessionHolder session, SessionRequest browser, String mediaId);

    CompletableFuture<SessionResponse> onGetChildren(SessionHolder session, SessionRequest browser, String parentId, int page, int pageSize);

    /** The number of results for query (the session's notifySearchResultChanged). */
    CompletableFuture<SessionResponse> onSearch(SessionHolder session, SessionRequest browser, String query);

    CompletableFuture<SessionResponse> onGetSearchResult(SessionHolder session, SessionRequest browser, String query, int page, int pageSize);

    /** The queue to play for the items a controller sets (null: nothing to play). */
    CompletableFuture<PageSelection> onSetMediaItems(SessionHolder session, SessionRequest controller, List<MediaItemParser> items, int startIndex, long startPositionMs);

    /** The queue to play when a controller asks to play with an empty player (null: none). */
    CompletableFuture<PageSelection> onPlaybackResumption(SessionHolder session, SessionRequest controller);
}
