package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Invalidation tracker: temporary triggers mark each observed table in a log table when a row is
 * inserted, updated or deleted; after every write the log is read and cleared, and observers of a
 * changed table are told to run their query again.
 */
class TableTracker(
    val database: TagSchema,
    private val shadowTables: Map<*, *>,
    private val viewTables: Map<*, *>,
    vararg tableNames: String,
) {
    val tables: List<String> = tableNames.map { it.lowercase() }
    private val observers = CopyOnWriteArrayList<Pair<Set<String>, SendChannel<Unit>>>()

    /** Installs the log table and triggers on a newly opened connection. */
    fun onOpen(db: SqlDatabase) {
        TagSchema.execute(db, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)")
        for ((id, table) in tables.withIndex()) {
            db.prepare("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)").use {
                it.bindLong(1, id.toLong())
                it.step()
            }
            for (op in arrayOf("INSERT", "UPDATE", "DELETE")) {
                TagSchema.execute(db, "CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_${table}_$op` AFTER $op ON `$table` BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = $id AND invalidated = 0; END")
            }
        }
    }

    /** Reads and clears the log, then wakes the observers of every changed table. */
    fun refresh(db: SqlDatabase) {
        val changed = HashSet<String>()
        db.prepare("SELECT table_id FROM room_table_modification_log WHERE invalidated = 1").use {
            while (it.step()) changed.add(tables[it.getLong(0).toInt()])
        }
        if (changed.isEmpty()) return
        TagSchema.execute(db, "UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1")
        for ((names, channel) in observers) {
            if (names.any { it in changed }) channel.trySend(Unit)
        }
    }

    /** Emits once at once, then once after each write that changed one of the named tables or views. */
    fun changes(names: Array<out String>): Flow<Unit> {
        val resolved = HashSet<String>()
        for (name in names) {
            val key = name.lowercase()
            val shadow = shadowTables[key] as String?
            val view = viewTables[key] as Set<*>?
            if (view != null) view.forEach { resolved.add(it.toString().lowercase()) } else resolved.add(shadow ?: key)
            require(resolved.all { it in tables }) { "There is no table with name $name" }
        }
        return callbackFlow {
            val entry = resolved to channel
            observers.add(entry)
            trySend(Unit)
            awaitClose { observers.remove(entry) }
        }.buffer(Channel.CONFLATED)
    }
}
