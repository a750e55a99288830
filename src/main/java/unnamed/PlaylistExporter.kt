/*
 * Builds M3U8 playlist text from the fetched track ids and repository listings, and runs exports
 * one at a time. createPlaylist holds the mutex, puts the running format in status while the sink
 * runs, and turns the sink's returned event or its failure into an EventEnvelope on eventsFlow.
 * Failures are logged and mapped to an ImportFailureReason. fileName stamps the current date from
 * the logger's clock value. exportPlaylist drives createPlaylist with a DatabaseTask sink that
 * records its outcome in an ExportResultHolder.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Locale
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class PlaylistExporter(
    val api: ErrorHandler,
    val repository: MusicRepository,
    val logger: ValueResolver,
) : PlaylistSource {
    val eventsFlow = MutableStateFlow<EventEnvelope?>(null)
    override val events: FlowSource<EventEnvelope?> = eventsFlow.asFlowB()
    val status = MutableStateFlow<PlaylistFormat?>(null)
    override val exportStatus: FlowSource<PlaylistFormat?> = status.asFlowB()
    val mutex = Mutex()
    /**
     * Starts at 0, so the first envelope carries id 1.
     */
    var requestCounter = 0

    fun postEvent(event: ExportEvent) {
        val envelope = EventEnvelope(++requestCounter, event)
        // Each outcome replaces the one before, so the screen shows the latest (its id tells repeats apart).
        eventsFlow.value = envelope
    }

    suspend fun createPlaylist(format: PlaylistFormat, sink: suspend () -> Any?) {
        // A second call waits here until the first finishes, so status never shows two formats at
        // once.
        mutex.withLock {
            status.value = format
            try {
                try {
                    val event = sink()
                    // A sink that returns null posts no event.
                    if (event != null) {
                        postEvent(event as ExportEvent)
                    }
                } catch (ce: CancellationException) {
                    // rethrow cancellation untouched
                    throw ce
                } catch (failure: FailureException) {
                    val fmt = format.name.lowercase(Locale.ROOT)
                    Log.w("RetroTunes", "Playlist $fmt failed (${failure.reason}): ${failure.message}")

                    postEvent(ExportFailed(failure.reason))
                } catch (coded: CodedException) {
                    val fmt = format.name.lowercase(Locale.ROOT)
                    Log.w("RetroTunes", "Playlist $fmt failed (${coded.code}): ${coded.message}")

                    // The when must cover every ExportErrorCode; INVALID_URI and INVALID_TRACK_ID
                    // both count as not a playlist.
                    val reason: ImportFailureReason = when (coded.code) {
                        ExportErrorCode.INVALID_URI,
                        ExportErrorCode.INVALID_TRACK_ID -> ImportFailureReason.NOT_A_PLAYLIST

                        ExportErrorCode.PERMISSION_DENIED ->
                            ImportFailureReason.NO_PERMISSION

                        ExportErrorCode.NO_FILE_MANAGER ->
                            ImportFailureReason.NO_APP

                        ExportErrorCode.NO_STORAGE ->
                            ImportFailureReason.NO_SPACE

                        ExportErrorCode.IO_ERROR ->
                            ImportFailureReason.OTHER
                    }
                    postEvent(ExportFailed(reason))
                } catch (e: Exception) {
                    // generic fallback
                    val fmt = format.name.lowercase(Locale.ROOT)
                    Log.e("RetroTunes", "Playlist $fmt failed", e)
                    postEvent(ExportFailed(ImportFailureReason.OTHER))
                }
            } finally {
                // Runs on success, on a caught failure and on cancellation, so status always
                // returns to null.
                status.value = null
            }
        }
    }

    fun fileName(): String {
        // Civil date computed by hand from the epoch-millisecond clock value
        val days = Math.floorDiv(logger.resolve(), 86_400_000L)
        val d = days + 719468
        // Splits the day count into whole 146097-day Gregorian 400-year cycles, with floor
        // division for negative counts.
        val a = (if (d >= 0) d else d - 146096) / 146097
        val b = d - a * 146097
        val c = (b - b / 1460 + b / 36524 - b / 146096) / 365
        val year = c + a * 400
        val dayOfYear = b - (365 * c + c / 4 - c / 100)
        // Months are counted from March, so mp 0 is March and mp 10 and 11 are January and
        // February.
        val mp = (5 * dayOfYear + 2) / 153
        val day = dayOfYear - (153 * mp + 2) / 5 + 1
        val month = if (mp < 10) mp + 3 else mp - 9
        // January and February belong to the next calendar year. For a clock value of 0: d=719468,
        // a=4, b=135080, c=369, year=1969, dayOfYear=306, mp=10, day=1, month=1, y=1970, giving
        // 1970-01-01.
        val y = year + if (month <= 2) 1 else 0
        val mm = month.toString().padStart(2, '0')
        val dd = day.toString().padStart(2, '0')
        return "retrotunes-playlist-$y-$mm-$dd.m3u8"
    }

    suspend fun buildM3u(): Pair<Int, String>{
        // Playlist order follows this id list, not the order of the listings.
        val ids = api.fetchNames()
        val listings = repository.listingsFlow().firstEmission()
        val byId = listings.associateBy { it.track.id }
        val tracks = ids.map { id ->
            val detail = byId[id]
            if (detail != null) {
                ExportedTrack(
                    id = id,
                    title = detail.track.title,
                    artist = detail.gameTitle,
                    durationMillis = detail.track.lengthMs,
                )
            } else ExportedTrack(id, null, null, null)
        }
        val sb = StringBuilder("#EXTM3U\n#PLAYLIST:RetroTunes\n")
        tracks.forEach { t ->
            val seconds = t.durationMillis?.takeIf { it > 0 }?.let { (it + 500) / 1000 } ?: -1L
            // Artist comes before title, as in "Artist - Title"; a missing part is left out, and
            // both missing give an empty label.
            val display = listOfNotNull(t.artist, t.title).joinToString(" - ") { it.replace('\n', ' ') }
            sb.append("#EXTINF:$seconds,$display\n")
            sb.append("retrotunes:track:${t.id}\n")
        }
        // The count includes the ids that had no matching listing.
        return Pair(tracks.size, sb.toString())
    }
    /** createPlaylist for a state machine that hands its own continuation (UriTransferJob). */
    @Suppress("UNCHECKED_CAST")
    fun runWithState(format: PlaylistFormat, sink: suspend () -> Any?, continuation: kotlin.coroutines.Continuation<*>): Any? =
        suspend { createPlaylist(format, sink) }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

    override suspend fun exportPlaylist(): Any? {
        val holder = ExportResultHolder()
        createPlaylist(PlaylistFormat.SHARING, DatabaseTask(holder, this))
        // Read after createPlaylist has released the mutex, so it holds whatever the DatabaseTask
        // sink stored.
        return holder.value
    }
}
