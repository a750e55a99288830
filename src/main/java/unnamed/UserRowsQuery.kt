package unnamed

/** A user-database read whose rows are the first two columns as text (values bound as parameters). */
class UserRowsQuery(val sql: String, val args: List<String>) : suspend (Any?) -> Any? {
    override suspend fun invoke(db: Any?): Any? = (db as SqlDatabase).prepare(sql).use {
        for ((i, arg) in args.withIndex()) it.bindString(i + 1, arg)
        val rows = ArrayList<Pair<String, String?>>()
        while (it.step()) rows.add(Pair(it.getString(0), if (it.getColumnCount() > 1) it.getString(1) else null))
        rows
    }
}
