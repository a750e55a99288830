package unnamed

import kotlinx.coroutines.launch

/**
 * Keeps what the player changes: with the stored modes ([PlaybackStore]) its repeat and shuffle
 * modes (RepeatShuffleListener), with a [PageSource] its queue (events 0 and 1: the items and the
 * current one), so the next start of the playback service restores them. The player's state is
 * read on its own thread when the event comes; the store is written in [scope].
 */
class StateListener(
    private val player: PlayerControl,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val store: Any,
) : d93 {
    private val modes = (store as? PlaybackStore)?.let { RepeatShuffleListener(player as RetroTunesPlayer, scope as CoroutineScope, it) }

    override fun onEvents(player: PlayerControl, events: PlayerEvents) {
        val store = store
        if (modes != null) {
            modes.onEvents(player, events)
        } else if (store is PageSource && events.flags.containsAny(0, 1)) {
            val ids = (0 until this.player.mediaItemCount).map { this.player.getMediaItemAt(it).mediaId }
            val index = this.player.currentWindowIndex
            if (ids.isEmpty()) return
            scope.launch { store.select(PageSelection(index.coerceIn(0, ids.size - 1), ids)) }
        }
    }
}
