package unnamed

import kotlin.jvm.internal.Ref

/**
 * Sets up a newly opened connection on its own thread: the callback runs, [opened] records that it
 * did, and the connection is handed back. A connection whose setup fails is closed.
 */
class ConnectionTask(
    @JvmField val connection: DatabaseConnection,
    @JvmField val opened: Ref.BooleanRef,
    @JvmField val completion: Continuation?,
    @JvmField val opener: DatabaseOpener,
    @JvmField val callback: OpenCallback,
    @JvmField val path: String,
    @JvmField val name: String,
) {
    fun run(): DatabaseConnection {
        try {
            callback.onOpen(connection)
            opened.element = true
            return connection
        } catch (e: Throwable) {
            if (!opened.element) connection.close()
            throw e
        }
    }
}
