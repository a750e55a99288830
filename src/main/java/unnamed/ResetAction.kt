package unnamed

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * SessionManager's playlist (the graph's ErrorHandler): the playlist repository over the user database's playlist DAO
 * while the database is ready (SessionManager's check, as for the favorites); without it the playlist is empty and an
 * edit is dropped.
 */
class ResetAction(val manager: SessionManager) : CatalogDao {
    val repository = PlaylistTrackRepository(manager.database)

    override val tracks = flow { if (manager.isReady()) emitAll(repository.tracks) else emit(emptyList()) }

    override val changeFlow = repository.changeFlow

    /** The playlist's rows in order, as the playlist screen lists and edits them. */
    val rows = flow { if (manager.isReady()) emitAll(repository.dao.tracksFlow()) else emit(emptyList()) }

    suspend fun allRows(): List<TrackRow> = if (manager.isReady()) repository.dao.getAll() else emptyList()

    override suspend fun insertTracks(list: ArrayList<PlaylistTrack>) { if (manager.isReady()) repository.insertTracks(list) }

    override suspend fun deleteTracks(list: List<PlaylistTrack>) { if (manager.isReady()) repository.deleteTracks(list) }

    override suspend fun updateTracks(list: List<PlaylistTrack>) { if (manager.isReady()) repository.updateTracks(list) }

    override suspend fun moveTrack(trackId: Long, newPosition: Long?) { if (manager.isReady()) repository.moveTrack(trackId, newPosition) }

    override suspend fun deleteById(id: Long) { if (manager.isReady()) repository.deleteById(id) }

    override suspend fun clear() { if (manager.isReady()) repository.clear() }

    override suspend fun getTrackIds(): List<Any?> = if (manager.isReady()) repository.getTrackIds() else emptyList()

    override suspend fun addTracks(ids: List<String>) { if (manager.isReady()) repository.addTracks(ids) }

    override suspend fun removeTracks(ids: List<String>) { if (manager.isReady()) repository.removeTracks(ids) }
}
