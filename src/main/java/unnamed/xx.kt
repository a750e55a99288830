package unnamed

import kotlinx.coroutines.channels.Channel

/** A channel of kotlinx.coroutines under the short name the Java code uses; t is trySend. */
open class xx(capacity: Int) : Channel<Any?> by Channel(capacity) {
    /** Sends without suspending; false when the element could not be taken now. */
    fun t(element: Any?): Boolean = trySend(element).isSuccess
}
