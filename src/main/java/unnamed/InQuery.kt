package unnamed

/**
 * Catalog DAO body for a query with an IN list, its text arguments bound in order, chosen by kind:
 * 0 track totals per game, 1 the game id of each track, 2 soundtrack sources, 3 tracks.
 */
class InQuery(val sql: String, val args: List<String>, continuation: Any?, val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(db: Any?): Any? = (db as SqlDatabase).prepare(sql).use { s ->
        for ((i, arg) in args.withIndex()) s.bindString(i + 1, arg)
        val rows = ArrayList<Any>()
        when (kind) {
            0 -> while (s.step()) rows.add(GameTrackCount(s.getString(0), s.getLong(1).toInt()))
            1 -> while (s.step()) rows.add(s.getString(0))
            2 -> {
                val c = IntArray(9) { CursorUtil.columnIndex(s, SOURCE_COLUMNS[it]) }
                while (s.step()) rows.add(SoundtrackSource(s.getString(c[0]), s.getString(c[1]), s.getString(c[2]), s.getString(c[3]), s.getString(c[4]),
                    s.getString(c[5]), text(s, c[6]), text(s, c[7]), s.getLong(c[8]) != 0L))
            }
            else -> {
                val c = IntArray(9) { CursorUtil.columnIndex(s, TRACK_COLUMNS[it]) }
                while (s.step()) rows.add(Track(s.getString(c[0]), s.getString(c[1]), s.getString(c[2]), s.getLong(c[3]).toInt(), s.getLong(c[4]).toInt(),
                    text(s, c[5]), number(s, c[6]), number(s, c[7]), text(s, c[8])))
            }
        }
        rows
    }

    private fun text(s: SqlStatement, column: Int): String? = if (s.isNull(column)) null else s.getString(column)

    private fun number(s: SqlStatement, column: Int): Long? = if (s.isNull(column)) null else s.getLong(column)

    private companion object {
        val SOURCE_COLUMNS = arrayOf("id", "gameId", "fileName", "sha256", "format", "location", "sourceUrl", "region", "verified")
        val TRACK_COLUMNS = arrayOf("id", "gameId", "sourceId", "subsongIndex", "position", "title", "lengthMs", "fadeMs", "exclusiveRegion")
    }
}

/** A game's number of tracks. */
data class GameTrackCount(@JvmField val gameId: String, @JvmField val tracks: Int)

/** The catalog repository's name for the key-argument query bodies. */
typealias KeyQuery = GameDbQuery

/** The catalog repository's name for the observed query bodies. */
typealias TableQuery = FlowCall
