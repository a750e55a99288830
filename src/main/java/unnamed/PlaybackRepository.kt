package unnamed

import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException

/**
 * Runs favorites operations one at a time as an [ExporterContract], exposing the running
 * operation on [exportRequest] and the latest outcome on [exportProgress].
 */
class PlaybackRepository(
    val source: NetworkSource,
    val writer: MusicRepository,
    val clock: ValueResolver,
) : ExporterContract {

    /** The source's two flows, combined. */
    val pipeline =
        combine(source.favoriteGameIds(), source.favoriteTrackIds()) { streams, sources -> streams to sources }

    val requests = MutableStateFlow<ExportContract?>(null)
    val results = MutableStateFlow<FavoritesResult?>(null)

    val exportRequest: StateFlow<ExportContract?> = requests.asStateFlow()

    val exportProgress: StateFlow<FavoritesResult?> = results.asStateFlow()

    /** Ensures at most one operation runs at a time. */
    val mutex = Mutex()


    /**
     * The mutex serialises whole operations, so a second call suspends until the first has
     * published its result and cleared the request.
     */
    override suspend fun exportFavorites(s: ExportContract, qc: suspend () -> FavoritesResult) {
        mutex.withLock {
            // Published before the operation starts, so observers see which operation is running
            // for its whole duration.
            requests.value = s
            try {
                results.value = qc()
            } catch (e: CancellationException) {
                // Rethrown so cancellation is neither logged nor recorded as a failure result.
                throw e
            } catch (e: FavoritesBackupException) {
                Log.w("RetroTunes", "Favorites ${s.name.lowercase()} failed (${e.problem}): ${e.message}")
                // A file that is not a backup, or a newer one, keeps its own problem.
                results.value = FailedResult(Problem.valueOf(e.problem.name))
            } catch (e: ExportException) {
                Log.w("RetroTunes", "Favorites ${s.name.lowercase()} failed (${e.kind}): ${e.message}")
                // An ExportException keeps its own failure kind, while any other exception is
                // reported as OTHER.
                results.value = FailedResult(when (e.kind) {
                    FailureKind.NO_PERMISSION -> Problem.NO_PERMISSION
                    FailureKind.NO_SPACE -> Problem.NO_SPACE
                    else -> Problem.OTHER
                })
            } catch (e: Exception) {
                Log.e("RetroTunes", "Favorites ${s.name.lowercase()} failed", e)
                results.value = FailedResult(Problem.OTHER)
            } finally {
                // Cleared on every exit, including cancellation, so a stale request never outlives
                // its operation.
                requests.value = null
            }
        }
    }


    override fun buildFileName(): String {
        // Throws ClassCastException if the resolved value is not a Number.
        val epochMillis = (clock.resolve() as Number).toLong()
        // Converts the epoch day to a proleptic Gregorian date in UTC.
        val zeroDay = epochMillis.floorDiv(86_400_000L) + 719_468L
        val era = zeroDay.floorDiv(146_097L)
        val dayOfEra = zeroDay - 146_097L * era
        val yearOfEra = (dayOfEra - dayOfEra / 1_460L + dayOfEra / 36_524L - dayOfEra / 146_096L) / 365L
        val dayOfYear = dayOfEra - (365L * yearOfEra + yearOfEra / 4L - yearOfEra / 100L)
        val monthIndex = (5L * dayOfYear + 2L) / 153L
        val day = dayOfYear - (153L * monthIndex + 2L) / 5L + 1L
        val month = if (monthIndex < 10L) monthIndex + 3L else monthIndex - 9L
        val year = era * 400L + yearOfEra + (if (month <= 2L) 1 else 0)
        return "retrotunes-favorites-$year-${month.toString().padStart(2, '0')}-${day.toString().padStart(2, '0')}.xml"
    }
}
