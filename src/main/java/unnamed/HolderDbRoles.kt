package unnamed

// The upsert role of TypedHolder: insert an entity, or update it when its row exists.

/** A database connection as the adapters take it. */
typealias DbConnection = SqlDatabase

/** Inserts entities of one table: its INSERT statement and how an entity binds to it. */
abstract class InsertAdapter {
    abstract fun createQuery(): String
    abstract fun bind(statement: SqlStatement, entity: Any?)

    /** Inserts the entity; a null entity writes nothing. */
    fun insert(connection: SqlDatabase, entity: Any?) {
        if (entity == null) return
        val statement = connection.prepare(createQuery())
        try {
            bind(statement, entity)
            statement.step()
        } finally {
            statement.close()
        }
    }
}

/** Updates entities of one table: its UPDATE statement and how an entity binds to it. */
abstract class UpdateAdapter {
    abstract fun createQuery(): String
    abstract fun bind(statement: SqlStatement, entity: Any?)
}

object CloseUtils {
    /** Closes after a block; a failure of close is added to the block's failure, when there is one. */
    @JvmStatic
    fun closeFinally(closeable: AutoCloseable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
            return
        }
        try {
            closeable.close()
        } catch (e: Throwable) {
            cause.addSuppressed(e)
        }
    }
}

object TextFormat {
    @JvmStatic
    fun concat(first: String, second: Any?): String = first + second

    /** prefix, first, separator, second, suffix. */
    @JvmStatic
    fun wrapPair(first: Int, second: Int, prefix: String, separator: String, suffix: String): StringBuilder =
        StringBuilder().append(prefix).append(first).append(separator).append(second).append(suffix)
}

/** A thread-safe map. */
class SyncMap(fair: Boolean) : java.util.concurrent.ConcurrentHashMap<Any, Any>()
