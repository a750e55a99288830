package unnamed

import android.content.Context

/**
 * Kind 1: keeps a copy of the user database file ("user.db.bak" beside it) before SessionManager
 * opens it, since opening may migrate it. A missing file is no failure; a failed copy is logged
 * (ActionDispatcher 23) and thrown, and SessionManager goes on without the copy.
 */
class ConnectionFactory(val context: Context, completion: Any?, val kind: Byte) {
    suspend fun load() {
        val file = context.getDatabasePath("user.db")
        if (!file.isFile) return
        try {
            file.copyTo(java.io.File(file.parentFile, "user.db.bak"), overwrite = true)
        } catch (e: java.io.IOException) {
            ActionDispatcher(23.toByte()).invoke(e)
            throw e
        }
    }
}
