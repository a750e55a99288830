/*
 * Wraps the playlist DAO from UserDatabase behind CatalogDao. It exposes the stored track ids as a
 * flow and announces removals and bulk additions on a shared change stream. Most methods forward
 * straight to the DAO, and only deleteTracks and updateTracks emit change events.
 */
package unnamed

import com.prirelin.retrotunes.core.database.UserDatabase
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map

class PlaylistTrackRepository(database: UserDatabase) : CatalogDao {
    val dao: PlaylistTrackRepository2 = database.playlistDao()
    /**
     * With replay 1 and DROP_OLDEST, tryEmit never suspends or fails, and a new collector at once
     * receives the latest event, since older ones are overwritten.
     */
    val changeEvents = MutableSharedFlow<Any>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Maps each list the DAO flow emits down to its trackIds, keeping row order.
     */
    override val tracks = dao.tracksFlow().map { rows -> rows.map { it.trackId } }

    override val changeFlow: Flow<Any> = changeEvents.asSharedFlow()

    /**
     * Unlike updateTracks, inserting through here emits no change event.
     */
    override suspend fun insertTracks(list: ArrayList<PlaylistTrack>) {
        dao.insert(list)
    }

    override suspend fun deleteTracks(list: List<PlaylistTrack>) {
        if (list.isNotEmpty()) {
            // Drop duplicates while keeping the original order
            val splitList = list.toSet().toList()
            // For example, [a, a, b] becomes [a, b] before deletion.
            val updateCount = dao.delete(splitList)
            // An event is sent only when at least one row was actually deleted, so deleting absent
            // tracks emits nothing.
            if (updateCount > 0)
                changeEvents.tryEmit(TracksRemoved(updateCount))
        }
    }

    override suspend fun updateTracks(list: List<PlaylistTrack>) {
        if (list.isNotEmpty()) {
            // Rows that were not inserted come back as -1
            val updateCount = dao.insertOrIgnore(list)
                    .count { it != -1L }
            // This is emitted even when every row was ignored, so TracksAdded(0) is possible; for
            // example, results [5, -1, 7] give a count of 2.
            changeEvents.tryEmit(TracksAdded(updateCount))
        }
    }

    override suspend fun moveTrack(trackId: Long, newPosition: Long?) {
        dao.moveTrack(trackId, newPosition)
    }

    override suspend fun deleteById(id: Long) {
        dao.deleteById(id)
    }

    override suspend fun clear() {
        dao.deleteAll()
    }

    override suspend fun getTrackIds(): List<Any?> {
        return dao.getAll().map { it.trackId }
    }

    override suspend fun addTracks(ids: List<String>) {
        dao.insertTracks(ids)
    }

    override suspend fun removeTracks(ids: List<String>) {
        dao.deleteTracks(ids)
    }
}
