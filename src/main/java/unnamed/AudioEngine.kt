package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The favorites store: two lists of timed entries (favorite games and favorite tracks), each
 * observed as a flow and changed one key at a time, or merged with a snapshot.
 */
interface AudioEngine {
    fun observeFirst(): Flow<*>

    fun observeSecond(): Flow<*>

    suspend fun snapshot(): ListSnapshot

    suspend fun updateFirst(key: String, enabled: Boolean)

    suspend fun updateSecond(key: String, enabled: Boolean)

    suspend fun merge(snapshot: ListSnapshot)
}
