package unnamed

import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.future.future

/**
 * The media library session's callback: what a media browser (a car, a watch) sees of the
 * catalog ([tree]) and what it asks to play, and the queue kept last for playback resumption.
 * The session's calls are answered as futures run on [scope].
 */
class BrowseCallback(
    private val scope: CoroutineScope,
    private val converter: ItemConverter,
    private val tree: BrowseTree,
    private val queue: PageSource,
) : LibraryCallback {
    /**
     * The queue to play for a requested id (a track, a game, a playlist or a spoken query): the
     * tracks the catalog has, with the requested one current; null when nothing matches.
     */
    suspend fun itemsToPlay(id: String): PageSelection? {
        // A browsed track's id gives its list; anything else is taken as a query.
        val page = tree.loadPlaylist(id) ?: tree.loadPageFor(id) ?: return null
        return known(PageSelection(page.index, page.items))
    }

    /** The queue kept last, for playback resumption; null when none is kept. */
    suspend fun resumption(): PageSelection? = queue.selection()?.let { known(it) }

    override fun onGetLibraryRoot(session: SessionHolder, browser: SessionRequest) = answer { tree.loadItem("root") }

    override fun onGetItem(session: SessionHolder, browser: SessionRequest, mediaId: String) = answer { tree.loadItem(mediaId) }

    override fun onGetChildren(session: SessionHolder, browser: SessionRequest, parentId: String, page: Int, pageSize: Int) =
        answer { tree.loadChildren(parentId)?.drop(page * pageSize)?.take(pageSize) }

    override fun onSearch(session: SessionHolder, browser: SessionRequest, query: String) = answer { tree.search(query).size }

    override fun onGetSearchResult(session: SessionHolder, browser: SessionRequest, query: String, page: Int, pageSize: Int) =
        answer { tree.search(query).drop(page * pageSize).take(pageSize) }

    override fun onSetMediaItems(
        session: SessionHolder, controller: SessionRequest, items: List<MediaItemParser>, startIndex: Int, startPositionMs: Long,
    ): CompletableFuture<PageSelection?> = scope.future { items.getOrNull(startIndex)?.let { itemsToPlay(it.mediaId) }?.also { named(session, it) } }

    override fun onPlaybackResumption(session: SessionHolder, controller: SessionRequest): CompletableFuture<PageSelection?> =
        scope.future { resumption()?.also { named(session, it) } }

    /** A library result: the value found, or a bad-value error for an unknown id. */
    private fun answer(block: suspend () -> Any?) = scope.future { block()?.let { SessionResponse(0, it) } ?: SessionResponse(-3, null) }

    /** The queue's titles go to the player, as the items it plays carry their metadata. */
    private suspend fun named(session: SessionHolder, selection: PageSelection) {
        (session.impl.player as? StatePlayer)?.let { CollectTask.nameQueue(it, converter, selection.items) }
    }

    private suspend fun known(selection: PageSelection): PageSelection? {
        val items = converter.convertAll(selection.items)
        val current = selection.items.getOrNull(selection.currentIndex)
        val kept = selection.items.filterIndexed { i, _ -> items.getOrNull(i) != null }
        if (kept.isEmpty()) return null
        return PageSelection(kept.indexOf(current).coerceAtLeast(0), kept)
    }
}
