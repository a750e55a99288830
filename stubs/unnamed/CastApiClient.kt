// Stand-in for the Cast API's client in Play services (Play services are not served here and don't
// run on this machine).
package unnamed

/** The client of the Cast API in Play services: no Play services run here, so every call fails. */
class CastApiClient {
    fun execute(method: Int, call: Any?): PendingTask =
        PendingTask().apply { settle(null, IllegalStateException("Play services are not available"), false) }
}
