package unnamed

/**
 * DAO of the favorite games and tracks in the user database. Its observed reads are FlowCall
 * kinds 26 to 29, added here once FlowCall is built.
 */
class FavoriteDao(val database: TagSchema) {
    val gameBuffer = BatchBuffer(12)
    val trackBuffer = BatchBuffer(13)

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
