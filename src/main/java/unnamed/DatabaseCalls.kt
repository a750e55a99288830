package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs a DAO body, a suspend function of the connection, on a database: readOnly bodies write
 * nothing, and inTransaction bodies run in one transaction. Observers of the tables a write changed
 * are told afterwards. Bodies get their continuation under the name the lambda classes cast to.
 */
object DatabaseCalls {
    @JvmStatic
    suspend fun runQuery(call: Any?, database: TagSchema, readOnly: Boolean, inTransaction: Boolean): Any? =
        database.useConnection(!readOnly) { c ->
            if (inTransaction) database.inTransaction { invoke(call, it) } else invoke(call, c)
        }

    /** Runs a body that takes no connection (it calls DAO methods itself) in one transaction. */
    @JvmStatic
    suspend fun performInTransaction(call: Any?, database: TagSchema): Any? = database.inTransaction {
        suspendCoroutineUninterceptedOrReturn { cont ->
            @Suppress("UNCHECKED_CAST")
            (call as Function1<Any?, Any?>).invoke(Continuation.of(cont))
        }
    }

    private suspend fun invoke(call: Any?, connection: SqlDatabase): Any? = suspendCoroutineUninterceptedOrReturn { cont ->
        @Suppress("UNCHECKED_CAST")
        (call as Function2<Any?, Any?, Any?>).invoke(connection, Continuation.of(cont))
    }
}
