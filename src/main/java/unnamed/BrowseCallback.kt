package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The media library session's callback: what a media browser (a car, a watch) sees of the
 * catalog ([tree]) and what it asks to play, and the queue kept last for playback resumption.
 */
class BrowseCallback(
    private val scope: CoroutineScope,
    private val converter: ItemConverter,
    private val tree: BrowseTree,
    private val queue: PageSource,
) {
    /** The root of the browse tree. */
    suspend fun libraryRoot(): BrowseItem? = tree.loadItem("root")

    suspend fun children(parentId: String): List<BrowseItem>? = tree.loadChildren(parentId)

    suspend fun item(id: String): BrowseItem? = tree.loadItem(id)

    suspend fun search(query: String): List<BrowseItem> = tree.search(query)

    /**
     * The queue to play for a requested id (a track, a game, a playlist or a spoken query): the
     * tracks the catalog has, with the requested one current; null when nothing matches.
     */
    suspend fun itemsToPlay(id: String): PageSelection? {
        val page = tree.loadPageFor(id) ?: return null
        return known(PageSelection(page.index, page.items))
    }

    /** The queue kept last, for playback resumption; null when none is kept. */
    suspend fun resumption(): PageSelection? = queue.selection()?.let { known(it) }

    private suspend fun known(selection: PageSelection): PageSelection? {
        val items = converter.convertAll(selection.items)
        val current = selection.items.getOrNull(selection.currentIndex)
        val kept = selection.items.filterIndexed { i, _ -> items.getOrNull(i) != null }
        if (kept.isEmpty()) return null
        return PageSelection(kept.indexOf(current).coerceAtLeast(0), kept)
    }
}
