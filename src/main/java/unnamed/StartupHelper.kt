package unnamed

import android.content.Context
import kotlin.jvm.internal.Reflection

/**
 * Startup work of the application ([context]) on the graph, off the main thread: opens the user's
 * database (SessionManager checks it; a database that cannot be opened is reported and the app
 * goes on without it).
 */
class StartupHelper(private val context: Context) {
    suspend fun run(graph: ObjectGraph) {
        val sessions = graph.get(Reflection.getOrCreateKotlinClass(SessionManager::class.java), null, null) as SessionManager
        sessions.isReady()
    }
}
