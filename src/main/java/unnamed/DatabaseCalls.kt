package unnamed

/**
 * Runs a DAO body, a suspend function of the connection, on a database: readOnly bodies write
 * nothing, and inTransaction bodies run in one transaction. Observers of the tables a write changed
 * are told afterwards.
 */
object DatabaseCalls {
    @JvmStatic
    suspend fun runQuery(call: Any?, database: TagSchema, readOnly: Boolean, inTransaction: Boolean): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = call as suspend (Any?) -> Any?
        return database.useConnection(!readOnly) { c ->
            if (inTransaction) database.inTransaction { body(it) } else body(c)
        }
    }

    /** Runs a body that takes no connection (it calls DAO methods itself) in one transaction. */
    @JvmStatic
    suspend fun performInTransaction(call: Any?, database: TagSchema): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = call as suspend () -> Any?
        return database.inTransaction { body() }
    }
}
