/*
 * Keeps the ordered entries of the playlist_track table, each a TrackRow of entry id, position and
 * track id, and sends every read and write through DatabaseCalls.runQuery on one schema. New
 * entries take positions that continue from a value read from the database and are inserted in
 * chunks of 250. A move rewrites only the entries whose slot changed, and a delete by track id
 * uses chunked IN lists.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class PlaylistTrackRepository2(val schema: TagSchema) {

    /**
     * Shared by insertRows and insert; insertOrIgnore instead builds its own BatchBuffer(16) on
     * each call.
     */
    val buffer = BatchBuffer(15)

    suspend fun insertTracks(
        trackIds: List<String>,
    ): List<TrackRow> {
        val counter = PositionCounter()
        // Positions continue from the value this query returns: if it returns 7, three new tracks
        // get positions 8, 9 and 10.
        counter.value = (DatabaseCalls.runQuery(PlaylistDbQuery(2, null, 6), schema, true, false) as Number).toLong()
        val list = CollectionUtils2.chunked(trackIds, 250)
        val destination = ArrayList<TrackRow>()
        for (chunk in list) {
            val mapped = ArrayList<TrackRow>(Checks.sizeOrDefault(chunk, 10))
            for (trackId in chunk) {
                // Rows are built with id 0; the real ids come back from each chunk's insert.
                counter.value++
                mapped.add(TrackRow(0L, counter.value, trackId))
            }
            // Each chunk goes to the database in its own runQuery call, and the rows that call
            // returns, not mapped, are collected.
            val inserted = DatabaseCalls.runQuery(SuspendTask(this, mapped, null, 3), schema, false, true)
            ListUtils.addAll(destination as MutableCollection<Any?>, inserted as Iterable<Any?>)
        }
        return destination
    }

    /** Inserts the rows on the connection and returns them with the ids they were given. */
    fun insertRows(db: SqlDatabase, rows: List<*>): List<TrackRow> =
        rows.map { row -> row as TrackRow; TrackRow(buffer.insertAndReturnId(db, row), row.position, row.trackId) }

    suspend fun moveTrack(
        trackId: Long,
        afterTrackId: Long?,
    ) {
        val list = DatabaseCalls.runQuery(PlaylistDbQuery(2, null, 5), schema, true, false) as List<TrackRow>
        // The rows come in position order, from the same query as tracksFlow.
        val indexOfFirst = list.indexOfFirst { it.id == trackId }
        if (indexOfFirst < 0 || (afterTrackId != null && afterTrackId == trackId)) {
            return
        }
        val mutableList = ArrayList(list)
        mutableList.removeAt(indexOfFirst)
        // The moved entry goes in at the index the afterTrackId entry has once the moved one is
        // removed, which puts it just before that entry; a null afterTrackId puts it last.
        // Example: ids A, B, C, D with A moved and afterTrackId C give B, A, C, D.
        val indexOfFirst2 = if (afterTrackId != null) {
            mutableList.indexOfFirst { it.id == afterTrackId }
        } else {
            mutableList.size
        }
        // An afterTrackId that is not in the playlist leaves everything unchanged.
        if (indexOfFirst2 < 0) {
            return
        }
        mutableList.add(indexOfFirst2, list[indexOfFirst])
        val start = minOf(indexOfFirst, indexOfFirst2)
        val end = maxOf(indexOfFirst, indexOfFirst2)
        if (start > end) {
            return
        }
        // Only slots from start to end can change. Each slot keeps its old position and takes the
        // id now there, so in the example B gets A's old position and A gets B's; slots whose id
        // is unchanged are not written.
        var i = start
        while (true) {
            if (mutableList[i].id != list[i].id) {
                DatabaseCalls.runQuery(
                    TrackPositionUpdate(list[i].position, mutableList[i].id, null),
                    schema,
                    false,
                    true,
                )
            }
            if (i == end) {
                return
            }
            i++
        }
    }

    suspend fun deleteTracks(
        trackIds: List<String>,
    ): Int {
        var i = 0
        // An empty list runs no statement and returns 0; each chunk gets exactly as many
        // placeholders as it has ids.
        for (chunk in CollectionUtils2.chunked(trackIds, 250)) {
            val count = chunk.size
            val stringBuilder = StringBuilder()
            stringBuilder.append("DELETE FROM playlist_track WHERE trackId IN (")
            Preconditions.appendPlaceholders(count, stringBuilder)
            stringBuilder.append(")")
            val sql = stringBuilder.toString()
            val statement = SqlExecution(sql, chunk, null)
            val deleted = DatabaseCalls.runQuery(statement, schema, false, true)
            i += (deleted as Number).toInt()
        }
        return i
    }

    suspend fun replaceTracks(
        rows: ArrayList<TrackRow>,
    ) {
        val clearQuery = PlaylistDbQuery(2, null, 4)
        // The clear and the inserts commit together, so a failed insert keeps the old entries.
        schema.inTransaction {
            // The same query that deleteAll runs on its own.
            DatabaseCalls.runQuery(clearQuery, schema, false, true)
            DatabaseCalls.performInTransaction(
                ListSaveJob(this, rows, null, 0),
                schema,
            )
        }
    }

    /** The entries in position order, refreshed on every change to the playlist. */
    @Suppress("UNCHECKED_CAST")
    fun tracksFlow(): Flow<List<TrackRow>> =
        TableFlows.observe(schema, arrayOf("playlist_track"), PlaylistDbQuery(2, null, 5)) as Flow<List<TrackRow>>

    @Suppress("UNCHECKED_CAST")
    suspend fun getAll(): List<TrackRow> = DatabaseCalls.runQuery(PlaylistDbQuery(2, null, 5), schema, true, false) as List<TrackRow>

    /** Inserts entries as they are; a track already in the playlist is an error. */
    suspend fun insert(rows: List<*>): List<Long> = insertWith(buffer, rows)

    /** Inserts entries, skipping tracks already in the playlist; a skipped entry's id is -1. */
    suspend fun insertOrIgnore(rows: List<*>): List<Long> = insertWith(BatchBuffer(16), rows)

    /**
     * The BatchBuffer passed in decides how conflicts are handled; the whole batch runs inside one
     * write call.
     */
    private suspend fun insertWith(adapter: BatchBuffer, rows: List<*>): List<Long> {
        val body: suspend (Any?) -> Any? = { db -> adapter.insertAndReturnIds(db as SqlDatabase, rows) }
        @Suppress("UNCHECKED_CAST")
        return DatabaseCalls.runQuery(body, schema, false, true) as List<Long>
    }

    /** Writes each entry's track and position over the entry with its id. */
    suspend fun updateTracks(rows: List<*>) {
        val body: suspend (Any?) -> Any? = { db ->
            (db as SqlDatabase).prepare("UPDATE playlist_track SET trackId = ?, position = ? WHERE entryId = ?").use {
                for (row in rows) {
                    row as TrackRow
                    it.bindString(1, row.trackId)
                    it.bindLong(2, row.position)
                    it.bindLong(3, row.id)
                    it.step()
                    // The reset lets the single prepared statement be rebound for the next row;
                    // use closes it after the last row.
                    it.reset()
                }
            }
        }
        DatabaseCalls.runQuery(body, schema, false, true)
    }

    /** Deletes entries by id and returns how many there were. */
    suspend fun delete(rows: List<*>): Int {
        var count = 0
        // Issues one DELETE per entry rather than a single batched statement.
        for (row in rows) count += deleteById((row as TrackRow).id)
        return count
    }

    suspend fun deleteById(id: Long): Int =
        DatabaseCalls.runQuery(SqlExecution("DELETE FROM playlist_track WHERE entryId = ?", listOf(id.toString()), null), schema, false, true) as Int

    /**
     * Runs the clearing query without the transaction that replaceTracks wraps around it.
     */
    suspend fun deleteAll() {
        DatabaseCalls.runQuery(PlaylistDbQuery(2, null, 4), schema, false, true)
    }
}
