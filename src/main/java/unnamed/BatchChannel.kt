package unnamed

import android.database.sqlite.SQLiteConstraintException

/** Upsert of one entity type: insert, and update the existing row when the key is taken. */
class BatchChannel(val buffer: BatchBuffer, val policy: i42, val size: Int) {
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
