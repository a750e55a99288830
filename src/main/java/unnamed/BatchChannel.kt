package unnamed

import android.database.sqlite.SQLiteConstraintException

/**
 * Upsert of one entity type: insert, and update the existing row when the key is taken. Also a
 * Play services API (name, client options, client key); Play services don't run here, so no
 * client is built from it.
 */
class BatchChannel {
    lateinit var buffer: BatchBuffer
    lateinit var policy: i42
    var size: Int = 0
    var name: String? = null
    var options: ApiClientOptions? = null
    var clientKey: ApiVersion? = null

    constructor(buffer: BatchBuffer, policy: i42, size: Int) {
        this.buffer = buffer
        this.policy = policy
        this.size = size
    }

    constructor(name: String, options: ApiClientOptions, clientKey: ApiVersion) {
        this.name = name
        this.options = options
        this.clientKey = clientKey
    }

    fun upsert(db: SqlDatabase, entity: Any?) {
        try {
            buffer.insert(db, listOf(entity))
        } catch (e: SQLiteConstraintException) {
            val message = e.message.orEmpty()
            if (!message.contains("unique", true) && !message.contains("primary key", true)) throw e
            policy.handle(db, entity)
        }
    }
}
