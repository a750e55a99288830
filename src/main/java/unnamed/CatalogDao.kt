package unnamed

import kotlinx.coroutines.flow.Flow

/** The playlist as the app edits it: its track ids in order, its change events and its edits. */
interface CatalogDao : ErrorHandler {
    override val tracks: Flow<List<String>>
    val changeFlow: Flow<Any>

    suspend fun insertTracks(list: ArrayList<PlaylistTrack>)

    suspend fun deleteTracks(list: List<PlaylistTrack>)

    suspend fun updateTracks(list: List<PlaylistTrack>)

    /** Moves the entry just before the entry newPosition, or to the end when it is null. */
    suspend fun moveTrack(trackId: Long, newPosition: Long?)

    suspend fun deleteById(id: Long)

    suspend fun clear()

    suspend fun getTrackIds(): List<Any?>

    /** Takes these tracks off the playlist (the player screen's playlist mark). */
    suspend fun removeTracks(ids: List<String>)

    override suspend fun fetchNames(): List<String> = getTrackIds().map { it as String }
}
