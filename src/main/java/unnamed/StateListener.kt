package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps what the player changes: with a [ResultLoader] its repeat and shuffle modes (events 8
 * and 9), with a [PageSource] its queue (events 0 and 1: the items and the current one), so the
 * next start of the playback service restores them. The player's state is read on its own thread
 * when the event comes; the store is written in [scope].
 */
class StateListener(
    private val player: PlayerControl,
    private val scope: CoroutineScope,
    private val store: Any,
) : d93 {
    override fun onEvents(player: PlayerControl, events: PlayerEvents) {
        val store = store
        if (store is ResultLoader && events.flags.containsAny(8, 9)) {
            val repeatMode = this.player.repeatMode
            val shuffle = this.player.shuffleModeEnabled
            scope.launch { store.save(repeatMode, shuffle) }
        } else if (store is PageSource && events.flags.containsAny(0, 1)) {
            val ids = (0 until this.player.mediaItemCount).map { this.player.getMediaItemAt(it).mediaId }
            val index = this.player.currentWindowIndex
            if (ids.isEmpty()) return
            scope.launch { store.select(PageSelection(index.coerceIn(0, ids.size - 1), ids)) }
        }
    }
}
