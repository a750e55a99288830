package unnamed

import com.prirelin.retrotunes.core.database.UserDatabase
import kotlinx.coroutines.flow.Flow

/**
 * The favorites kept in the user database (FlowListStore's engine while the database is ready):
 * the first list is the favorite games, the second the favorite tracks, newest first.
 */
class FavoritesTable(val database: UserDatabase, val clock: ValueResolver) : AudioEngine {
    val dao: FavoriteDao = database.favoriteDao()

    override fun observeFirst(): Flow<*> = dao.observeFavoriteGameIds()

    override fun observeSecond(): Flow<*> = dao.observeFavoriteTrackIds()

    override suspend fun snapshot(): ListSnapshot = ListSnapshot(entries("favorite_game", "gameId"), entries("favorite_track", "trackId"))

    @Suppress("UNCHECKED_CAST")
    private suspend fun entries(table: String, key: String): List<TimedEntry> {
        val rows = DatabaseCalls.runQuery(UserRowsQuery("SELECT $key, addedAtMs FROM $table ORDER BY addedAtMs DESC, $key", emptyList()), database, true, false)
        return (rows as List<Pair<String, String?>>).map { TimedEntry(it.first, true, it.second!!.toLong()) }
    }

    override suspend fun updateFirst(key: String, enabled: Boolean) {
        if (enabled) dao.addFavoriteGame(FavoriteGame(clock.resolve(), key)) else dao.removeFavoriteGame(key)
    }

    override suspend fun updateSecond(key: String, enabled: Boolean) {
        if (enabled) dao.addFavoriteTrack(FavoriteTrack(key, clock.resolve())) else dao.removeFavoriteTrack(key)
    }

    /** Adds the snapshot's entries with their own times; an entry already there keeps its time. */
    override suspend fun merge(snapshot: ListSnapshot) {
        val current = snapshot()
        val games = current.first.mapTo(HashSet()) { it.key }
        val tracks = current.second.mapTo(HashSet()) { it.key }
        for (entry in snapshot.first) if (games.add(entry.key)) dao.addFavoriteGame(FavoriteGame(entry.timestamp, entry.key))
        for (entry in snapshot.second) if (tracks.add(entry.key)) dao.addFavoriteTrack(FavoriteTrack(entry.key, entry.timestamp))
    }
}
