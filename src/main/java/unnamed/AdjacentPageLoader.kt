/*
 * Maps a mode byte to one paging step: 0 loads the previous page, 1 the next page, and any other
 * value runs a default scroll.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AdjacentPageLoader(
    private val pager: Pager,
    private val mode: Byte,
) {
    suspend operator fun invoke(scope: CoroutineScope) = when (mode) {
        0.toByte() -> loadPrevious()
        1.toByte() -> loadNext()
        else -> runDefaultScroll()
    }

    private suspend fun loadPrevious() {
        if (pager.current() - 1 >= 0) pager.loadPage(pager.current() - 1)
    }

    private suspend fun loadNext() {
        // With count 5 and current 4, the check 4 + 1 < 5 fails, so nothing loads.
        if (pager.current() + 1 < pager.count()) pager.loadPage(pager.current() + 1)
    }

    private suspend fun runDefaultScroll() {
        pager.scroll(ScrollPriority.Default, ScrollBlock(2, null, 3))
    }
}
