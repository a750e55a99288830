// Stand-in for the data-transport library's runtime (TransportRuntime; the library is not served here
// and no logging backend is reachable), which Cast's analytics sends its events through.
package unnamed

import android.content.Context

/**
 * The event transport (stand-in): no logging backend is reachable here, so its transports send
 * nothing.
 */
class TransportHub private constructor() {
    /** The transports to one destination. */
    class Factory(@JvmField val destination: TransportDestination) {
        fun getTransport(name: String, encoding: PayloadEncoding, serializer: (Any?) -> ByteArray) = Transport(name, encoding, serializer)
    }

    class Transport(@JvmField val name: String, @JvmField val encoding: PayloadEncoding, @JvmField val serializer: (Any?) -> ByteArray)

    fun newFactory(destination: TransportDestination) = Factory(destination)

    companion object {
        @Volatile
        private var hub: TransportHub? = null

        @JvmStatic
        fun initialize(context: Context) {
            synchronized(this) { if (hub == null) hub = TransportHub() }
        }

        @JvmStatic
        fun getInstance(): TransportHub = hub ?: throw IllegalStateException("Not initialized!")
    }
}
