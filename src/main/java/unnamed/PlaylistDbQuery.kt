package unnamed

/**
 * Playlist DAO bodies on a connection, chosen by kind: 4 clears the playlist, 5 reads its entries
 * in position order, 6 gives the highest position (-1 when empty).
 */
class PlaylistDbQuery(arity: Int, continuation: Any?, val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(db: Any?): Any? {
        db as SqlDatabase
        return when (kind) {
            4 -> TagSchema.execute(db, "DELETE FROM playlist_track")
            5 -> db.prepare("SELECT * FROM playlist_track ORDER BY position, entryId").use {
                val id = CursorUtil.columnIndex(it, "entryId")
                val position = CursorUtil.columnIndex(it, "position")
                val trackId = CursorUtil.columnIndex(it, "trackId")
                val rows = ArrayList<TrackRow>()
                while (it.step()) rows.add(TrackRow(it.getLong(id), it.getLong(position), it.getString(trackId)))
                rows
            }
            else -> TagSchema.queryLong(db, "SELECT COALESCE(MAX(position), -1) FROM playlist_track")
        }
    }
}

/** Playlist DAO body that moves one entry to a position. */
class TrackPositionUpdate(val position: Long, val entryId: Long, continuation: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(db: Any?): Any? = (db as SqlDatabase).prepare("UPDATE playlist_track SET position = ? WHERE entryId = ?").use {
        it.bindLong(1, position)
        it.bindLong(2, entryId)
        it.step()
        Unit
    }
}

/** DAO body that runs one statement with text arguments and returns how many rows it changed. */
class SqlExecution(val sql: String, val args: List<String>, continuation: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(db: Any?): Any? {
        db as SqlDatabase
        db.prepare(sql).use {
            for ((i, arg) in args.withIndex()) it.bindString(i + 1, arg)
            it.step()
        }
        return TagSchema.queryLong(db, "SELECT changes()").toInt()
    }
}

/** The running position while new playlist entries are numbered. */
class PositionCounter {
    var value: Long = 0
}
