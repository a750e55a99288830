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

/** The playlist section's outcome of the last export or import (PlaylistSource.events), under its Export and Import; none before the first. */
object PlaylistOutcome {
    @JvmStatic
    fun show(source: PlaylistSource, composer: Composer) {
        composer.startReplaceGroup(-1584372700)
        val envelope = FlowStates.collectAsState(source.events, null, composer).value as EventEnvelope?
        for (line in texts(envelope?.event)) NavUi.text(line, composer)
        composer.endReplaceGroup()
    }

    /** Exported with its count; imported with the count added and, when some are missing, how many; or the failure's error. */
    fun texts(event: ExportEvent?): List<String> = when (event) {
        is PlaylistExported -> listOf(plural(14, event.count))
        is PlaylistImported -> listOfNotNull(plural(16, event.added), if (event.missing > 0) plural(17, event.missing) else null)
        is ExportFailed -> listOf(ResourceReader.getString(when (event.reason) {
            ImportFailureReason.NOT_A_PLAYLIST -> StringResourceProvider6(12).invoke()
            ImportFailureReason.NOTHING_IN_LIBRARY -> StringResourceProvider6(27).invoke()
            ImportFailureReason.NO_PERMISSION -> StringResourceProvider8(1).invoke()
            ImportFailureReason.NO_APP -> StringResourceProvider5(23).invoke()
            ImportFailureReason.NO_SPACE -> StringResources(2).invoke()
            ImportFailureReason.OTHER -> StringResourceSource(16).invoke()
        } as StringResource))
        else -> emptyList()
    }

    private fun plural(resource: Int, count: Int) =
        ResourceReader.getPluralString(ValueSupplier(resource.toByte()).invoke() as PluralResource, count, count)
}
