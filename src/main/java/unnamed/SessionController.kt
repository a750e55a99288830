package unnamed

/** What the graph knows SessionManager as: the owner of the user database, ready once it has opened. */
interface SessionController {
    suspend fun isReady(): Boolean
}
