package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** What the player screen tells its view model (PlayerViewModel.onEvent). */
interface PlayerEvent

object TogglePlayEvent : PlayerEvent
object PauseEvent : PlayerEvent
object ReleaseEvent : PlayerEvent
object PrepareEvent : PlayerEvent
object PreviousIndexEvent : PlayerEvent
object RepeatModeEvent : PlayerEvent
object ShuffleEvent : PlayerEvent
object StationBlockEvent : PlayerEvent
object StationTaskEvent : PlayerEvent
object CommandRequestEvent : PlayerEvent
object CommandReturnEvent : PlayerEvent

/** Seek to a fraction of the track (0 to 1). */
class SeekEvent(@JvmField val fraction: Float) : PlayerEvent

/** The one-off commands the player screen reads from PlayerViewModel.eventFlow. */
object RequestedCommand
object ReturnedCommand

/** The player screen's state: the player's, with the favourite and playlist track ids. */
data class PlayerUiState(@JvmField val player: PlayerState, @JvmField val favoriteIds: Set<Any?>, @JvmField val playlistIds: Set<Any?>)

/** The playlist mark's taps, one at a time: a quick second tap reads the playlist after the first one's edit, not before. */
private val playlistMarkTaps = Mutex()

/**
 * PlayerViewModel's suspend block picked by tag; 9 turns the current track's playlist mark over (adds it to the
 * user's playlist, or removes it when it is there), 19 turns its favourite mark over (the favourites store that the
 * graph hands on as the model's NetworkSource).
 */
open class SuspendBlock(owner: Any?, arg: Any?, completion: Any?, tag: Byte) : TaggedTask(owner, arg, tag) {
    override suspend fun run(): Any? = when (tag.toInt()) {
        9 -> ((owner as PlayerViewModel).playlistSource as CatalogDao).let { playlistMarkTaps.withLock { if (arg in it.fetchNames()) it.removeTracks(listOf(arg as String)) else it.addTracks(listOf(arg as String)) } }
        19 -> ((owner as PlayerViewModel).preferences as AudioEngine).let { it.updateSecond(arg as String, arg !in it.favoriteTrackIds().first()) }
        else -> super.run()
    }
}

/**
 * The player pager's effect (tag 26), keyed on the pager state and the screen's current state and sink: the
 * plain UI layer takes no swipes, so the page only moves through the state and there is nothing to report.
 */
class Focusable(pager: Any?, @JvmField val text: Any?, @JvmField val config: Any?, completion: Any?, tag: Byte) :
    SuspendBlock(pager, text, completion, tag) {
    override suspend fun run(): Any? = Unit
}
