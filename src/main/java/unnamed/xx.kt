package unnamed

import kotlinx.coroutines.channels.Channel

/** A channel of kotlinx.coroutines under the short name the Java code uses; t is trySend. */
open class xx(capacity: Int) : Channel<Any?> by Channel(capacity) {
    /** Sends without suspending; false when the element could not be taken now. */
    fun t(element: Any?): Boolean = trySend(element).isSuccess

    /**
     * Receives the next element, suspending while the channel is empty; once it is closed, a
     * u50.Closed with its cause. The runtime's segment, index and position are not needed here.
     */
    suspend fun G(segment: Any?, index: Int, position: Long): Any? {
        val result = receiveCatching()
        return if (result.isClosed) u50.Closed(result.exceptionOrNull()) else result.getOrNull()
    }
}
