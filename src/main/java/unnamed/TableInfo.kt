package unnamed

import kotlinx.coroutines.asExecutor

import java.util.Locale

/** The layout of one table (columns, foreign keys, indices), as expected or as read from a file. */
data class TableInfo(
    val name: String,
    val columns: Map<String, ColumnInfo>,
    val foreignKeys: Set<ForeignKey>,
    val indices: Set<IndexInfo>?,
) {
    override fun equals(other: Any?): Boolean {
        if (other !is TableInfo) return false
        if (name != other.name || columns != other.columns || foreignKeys != other.foreignKeys) return false
        // Indices are compared only when both sides know them.
        return indices == null || other.indices == null || indices == other.indices
    }

    override fun hashCode(): Int = (name.hashCode() * 31 + columns.hashCode()) * 31 + foreignKeys.hashCode()
}

/**
 * One column: name, declared type, not-null flag, position in the primary key (0 when not part of
 * it), default value and where the description came from (1 expected, 2 read from the file).
 */
class ColumnInfo(
    val name: String,
    val type: String,
    val notNull: Boolean,
    val primaryKeyPosition: Int,
    val defaultValue: String?,
    val createdFrom: Int,
) {
    /** The SQLite type affinity of the declared type. */
    val affinity: Int = type.uppercase(Locale.US).let {
        when {
            "INT" in it -> 3
            "CHAR" in it || "CLOB" in it || "TEXT" in it -> 2
            "BLOB" in it -> 5
            "REAL" in it || "FLOA" in it || "DOUB" in it -> 4
            else -> 1
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ColumnInfo) return false
        if (name != other.name || notNull != other.notNull || primaryKeyPosition != other.primaryKeyPosition || affinity != other.affinity) return false
        // An expected default must be found in the file; a default the file has alone is tolerated
        // only when the expectation comes from the file too.
        val expected = if (createdFrom == 1) defaultValue else other.defaultValue
        val found = if (createdFrom == 1) other.defaultValue else defaultValue
        return if (createdFrom == other.createdFrom) stripped(defaultValue) == stripped(other.defaultValue)
        else expected == null || stripped(expected) == stripped(found)
    }

    override fun hashCode(): Int = ((name.hashCode() * 31 + affinity) * 31 + (if (notNull) 1231 else 1237)) * 31 + primaryKeyPosition

    override fun toString(): String =
        "Column {name = '$name', type = '$type', affinity = '$affinity', notNull = '$notNull', primaryKeyPosition = '$primaryKeyPosition', defaultValue = '${defaultValue ?: "undefined"}'}"

    private fun stripped(value: String?): String? = value?.trim()?.removeSurrounding("(", ")")?.trim()
}

/** One index: name, whether it is unique, its columns and their sort orders. */
data class IndexInfo(val name: String, val unique: Boolean, val columns: List<String>, val orders: List<String>)

/** Reads a table's layout from the file through SQLite's table, key and index pragmas. */
object TableInfoReader {
    /** The background executor that a Cast context loads on (CastContextLoader). */
    @JvmStatic
    fun executor(): java.util.concurrent.Executor = kotlinx.coroutines.Dispatchers.IO.asExecutor()

    @JvmStatic
    fun read(db: SqlDatabase, table: String): TableInfo {
        val columns = LinkedHashMap<String, ColumnInfo>()
        db.prepare("PRAGMA table_info(`$table`)").use {
            while (it.step()) {
                val name = it.getString(1)
                columns[name] = ColumnInfo(name, it.getString(2), it.getLong(3) != 0L, it.getLong(5).toInt(),
                    if (it.isNull(4)) null else it.getString(4), 2)
            }
        }
        val keys = LinkedHashMap<Long, Array<Any>>()
        db.prepare("PRAGMA foreign_key_list(`$table`)").use {
            while (it.step()) {
                val entry = keys.getOrPut(it.getLong(0)) { arrayOf(it.getString(2), it.getString(6), it.getString(5), ArrayList<String>(), ArrayList<String>()) }
                @Suppress("UNCHECKED_CAST") (entry[3] as ArrayList<String>).add(it.getString(3))
                @Suppress("UNCHECKED_CAST") (entry[4] as ArrayList<String>).add(it.getString(4))
            }
        }
        val foreignKeys = keys.values.mapTo(LinkedHashSet()) {
            ForeignKey(it[0] as String, it[1] as String, it[2] as String, it[3] as List<*>, it[4] as List<*>)
        }
        val indexNames = ArrayList<Pair<String, Boolean>>()
        db.prepare("PRAGMA index_list(`$table`)").use {
            while (it.step()) {
                if (it.getString(3) == "c") indexNames.add(it.getString(1) to (it.getLong(2) == 1L))
            }
        }
        val indices = indexNames.mapTo(LinkedHashSet()) { (name, unique) ->
            val columnNames = ArrayList<String>()
            val orders = ArrayList<String>()
            db.prepare("PRAGMA index_xinfo(`$name`)").use {
                while (it.step()) {
                    if (it.getLong(5) != 0L) {
                        columnNames.add(it.getString(2))
                        orders.add(if (it.getLong(3) != 0L) "DESC" else "ASC")
                    }
                }
            }
            IndexInfo(name, unique, columnNames, orders)
        }
        return TableInfo(table, columns, foreignKeys, indices)
    }
}
