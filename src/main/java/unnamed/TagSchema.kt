package unnamed

import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Base of the generated databases, on Android's SQLite: it opens one connection on first use,
 * creates or migrates the schema to the version its SchemaCallback names, checks the stored layout,
 * serialises work on the connection's thread, runs transactions and, after each write, tells the
 * TableTracker which observed tables changed.
 */
abstract class TagSchema {
    /** Database file path; null keeps the database in memory. */
    @JvmField var path: String? = null
    @JvmField val migrations = ArrayList<MigrationStep>()
    @JvmField var fallbackToDestructive = false

    val tracker: TableTracker by lazy { createInvalidationTracker() }
    private var connection: DatabaseConnection? = null
    private val lock = Mutex()

    abstract fun createAutoMigrations(autoMigrationSpecs: LinkedHashMap<Any?, Any?>): List<*>
    abstract fun createInvalidationTracker(): TableTracker
    abstract fun createOpenHelper(): OpenHelper
    abstract fun getRequiredAutoMigrationSpecs(): Set<*>
    abstract fun getRequiredDaoClasses(): Map<*, *>
    abstract fun getDaoClasses(): Map<*, *>

    /** The connection and transaction state held by the coroutine that uses the connection. */
    private class Hold(val owner: TagSchema, val connection: DatabaseConnection) : AbstractCoroutineContextElement(Key) {
        var inTransaction = false
        companion object Key : CoroutineContext.Key<Hold>
    }

    /** Runs block on the open connection; nested calls from the same coroutine reuse it. */
    suspend fun <R> useConnection(write: Boolean, block: suspend (DatabaseConnection) -> R): R {
        val held = coroutineContext[Hold]
        if (held != null && held.owner === this) return block(held.connection)
        return lock.withLock {
            val opened = connection ?: DatabaseConnection(path ?: ":memory:", false)
            withContext(opened.executor.asCoroutineDispatcher() + Hold(this, opened)) {
                if (connection == null) {
                    open(opened)
                    connection = opened
                }
                val result = block(opened)
                if (write) tracker.refresh(opened)
                result
            }
        }
    }

    /** Runs block inside one transaction: committed when it returns, rolled back when it throws. */
    suspend fun <R> inTransaction(block: suspend (DatabaseConnection) -> R): R = useConnection(true) { c ->
        val hold = coroutineContext[Hold]!!
        if (hold.inTransaction) return@useConnection block(c)
        execute(c, "BEGIN IMMEDIATE TRANSACTION")
        hold.inTransaction = true
        try {
            val result = block(c)
            execute(c, "END TRANSACTION")
            result
        } catch (e: Throwable) {
            execute(c, "ROLLBACK TRANSACTION")
            throw e
        } finally {
            hold.inTransaction = false
        }
    }

    private suspend fun open(c: DatabaseConnection) {
        val schema = createOpenHelper()
        val target = schema.version.toInt()
        val current = queryLong(c, "PRAGMA user_version").toInt()
        if (current != target) {
            execute(c, "BEGIN EXCLUSIVE TRANSACTION")
            try {
                if (current == 0) {
                    schema.onCreate(c)
                } else {
                    val steps = migrationPath(current, target)
                    if (steps == null) {
                        check(fallbackToDestructive) { "A migration from $current to $target was required but not found." }
                        dropAllTables(c)
                        schema.onCreate(c)
                    } else {
                        for (step in steps) step.migrate(c)
                        val result = schema.validate(c)
                        check(result.isValid) { "Migration didn't properly handle: ${result.expectedFoundMsg}" }
                        execute(c, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                        c.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)").use {
                            it.bindString(1, schema.identityHash)
                            it.step()
                        }
                    }
                }
                execute(c, "PRAGMA user_version = $target")
                execute(c, "END TRANSACTION")
            } catch (e: Throwable) {
                execute(c, "ROLLBACK TRANSACTION")
                c.close()
                throw e
            }
        } else {
            val stored = c.prepare("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1").use {
                if (it.step()) it.getString(0) else null
            }
            if (stored != schema.identityHash && stored != schema.legacyHash) c.close()
            check(stored == schema.identityHash || stored == schema.legacyHash) {
                "Cannot verify the data integrity: the schema changed without a version change."
            }
        }
        try {
            schema.onOpen(c)
        } catch (e: Throwable) {
            c.close()
            throw e
        }
    }

    /** The migrations from one version to another, each step taking the longest jump it can. */
    private fun migrationPath(from: Int, to: Int): List<MigrationStep>? {
        val all = createAutoMigrations(LinkedHashMap()).filterIsInstance<MigrationStep>() + migrations
        val path = ArrayList<MigrationStep>()
        var at = from
        while (at < to) {
            val next = all.filter { it.startVersion == at && it.endVersion <= to }.maxByOrNull { it.endVersion } ?: return null
            path.add(next)
            at = next.endVersion
        }
        return path
    }

    private fun dropAllTables(c: DatabaseConnection) {
        val tables = ArrayList<String>()
        c.prepare("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name <> 'android_metadata'").use {
            while (it.step()) tables.add(it.getString(0))
        }
        for (table in tables) execute(c, "DROP TABLE IF EXISTS `$table`")
    }

    /** Opens the database (creating or migrating it) and fails as opening fails: SessionManager's check. */
    suspend fun check() {
        useConnection(false) { }
    }

    /** Closes the connection; the next use opens it again. */
    fun close() {
        connection?.close()
        connection = null
    }

    companion object {
        /** Runs one statement and discards any rows. */
        @JvmStatic
        fun execute(db: SqlDatabase, sql: String) {
            db.prepare(sql).use { it.step() }
        }

        @JvmStatic
        fun queryLong(db: SqlDatabase, sql: String): Long = db.prepare(sql).use { if (it.step()) it.getLong(0) else 0L }
    }
}
