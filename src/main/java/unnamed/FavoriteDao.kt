package unnamed

import kotlinx.coroutines.flow.Flow

/** DAO of the favorite games and tracks in the user database. */
class FavoriteDao(val database: TagSchema) {
    val gameBuffer = BatchBuffer(12)
    val trackBuffer = BatchBuffer(13)

    /** Number of favorite games, refreshed on every change. */
    fun observeFavoriteGameCount(): Flow<Any?> = TableFlows.observe(database, arrayOf("favorite_game"), FlowCall(2, null, 26))

    /** Favorite games, newest first. */
    fun observeFavoriteGames(): Flow<Any?> = TableFlows.observe(database, arrayOf("favorite_game"), FlowCall(2, null, 27))

    fun observeFavoriteGameIds(): Flow<Any?> = TableFlows.observe(database, arrayOf("favorite_game"), FlowCall(2, null, 28))

    fun observeFavoriteTrackIds(): Flow<Any?> = TableFlows.observe(database, arrayOf("favorite_track"), FlowCall(2, null, 29))

    /** Adds a favorite game, or moves it to the front when it is one already. */
    suspend fun addFavoriteGame(game: FavoriteGame) {
        val body: suspend (Any?) -> Any? = { db -> gameBuffer.insert(db as SqlDatabase, listOf(game)) }
        DatabaseCalls.runQuery(body, database, false, true)
    }

    suspend fun addFavoriteTrack(track: FavoriteTrack) {
        val body: suspend (Any?) -> Any? = { db -> trackBuffer.insert(db as SqlDatabase, listOf(track)) }
        DatabaseCalls.runQuery(body, database, false, true)
    }

    suspend fun removeFavoriteGame(gameId: String) {
        DatabaseCalls.runQuery(GameDbQuery(gameId, null, 16), database, false, true)
    }

    suspend fun removeFavoriteTrack(trackId: String) {
        DatabaseCalls.runQuery(GameDbQuery(trackId, null, 17), database, false, true)
    }

    /** Per-open setup: installs the invalidation tracker's triggers. */
    fun onOpen(db: SqlDatabase) = database.tracker.onOpen(db)
}
