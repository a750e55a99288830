package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The playlist export as the screen sees it: one-off events, the operation running, and sharing the list as text. */
interface PlaylistSource {
    val events: FlowSource<EventEnvelope?>
    val exportStatus: FlowSource<PlaylistFormat?>

    suspend fun exportPlaylist(): Any?
}

/** Hands a state flow on as the read-only FlowSource the screen collects. */
fun <T> Flow<T>.asFlowB(): FlowSource<T> = FlowSource.of(this)

/** The first list a catalog stream emits: the tracks with their games (CatalogRepository.listingsFlow). */
@Suppress("UNCHECKED_CAST")
suspend fun ValueStream.firstEmission(): List<TrackEntry> = first() as List<TrackEntry>

/** One playlist entry as the shared M3U lists it; title, artist and duration are null for a track the catalog lacks. */
data class ExportedTrack(val id: String, val title: String?, val artist: String?, val durationMillis: Long?)
