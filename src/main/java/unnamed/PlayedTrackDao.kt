package unnamed

/** DAO of the played-track history: the last time each track was played. */
class PlayedTrackDao(val database: TagSchema) {
    val channel = BatchChannel(BatchBuffer(14), BatchPolicy(1), 0)

    /** Records a play, replacing the track's earlier time. */
    suspend fun markPlayed(track: PlayedTrack) {
        val body: suspend (Any?) -> Any? = { db -> channel.upsert(db as SqlDatabase, track) }
        DatabaseCalls.runQuery(body, database, false, true)
    }
}
