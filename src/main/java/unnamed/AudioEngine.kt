package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The favorites store: two lists of timed entries (favorite games and favorite tracks), each
 * observed as a flow of their keys and changed one key at a time, or merged with a snapshot. The
 * graph hands it on as the NetworkSource that browsing and the player read.
 */
interface AudioEngine : NetworkSource {
    @Suppress("UNCHECKED_CAST")
    override fun favoriteGameIds(): Flow<List<String>> = observeFirst() as Flow<List<String>>

    @Suppress("UNCHECKED_CAST")
    override fun favoriteTrackIds(): Flow<List<String>> = observeSecond() as Flow<List<String>>

    fun observeFirst(): Flow<*>

    fun observeSecond(): Flow<*>

    suspend fun snapshot(): ListSnapshot

    suspend fun updateFirst(key: String, enabled: Boolean)

    suspend fun updateSecond(key: String, enabled: Boolean)

    suspend fun merge(snapshot: ListSnapshot)

    /** Replaces both lists with a backup's favorites, keeping the times they were added. */
    suspend fun replaceAll(backup: FavoritesBackup) {
        val current = snapshot()
        for (entry in current.first) updateFirst(entry.key, false)
        for (entry in current.second) updateSecond(entry.key, false)
        merge(ListSnapshot(backup.games.map { TimedEntry(it.id, true, it.added) }, backup.tracks.map { TimedEntry(it.id, true, it.added) }))
    }
}
