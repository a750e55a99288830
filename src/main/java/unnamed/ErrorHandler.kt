package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The user's playlist as the exporter reads it (the graph's playlist store; PlaylistTrackRepository
 * implements it as CatalogDao): its track ids in order, and adding to its end.
 */
interface ErrorHandler {
    suspend fun fetchNames(): List<String>

    /** The track ids as the playlist changes; a store that tells of no change gives them once. */
    val tracks: Flow<List<String>> get() = flow { emit(fetchNames()) }

    suspend fun addTracks(ids: List<String>)
}
