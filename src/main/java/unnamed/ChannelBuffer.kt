package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/**
 * An event channel: the real kotlinx Channel, with the non-suspending sends the Java code calls
 * (emit, post, offer and send all try to send at once and report whether it went in).
 */
class ChannelBuffer(private val channel: Channel<Any?>) : Channel<Any?> by channel {

    fun emit(element: Any?): Boolean = channel.trySend(element).isSuccess

    fun post(element: Any?): Boolean = channel.trySend(element).isSuccess

    override fun offer(element: Any?): Boolean = channel.trySend(element).isSuccess

    @JvmName("send")
    fun sendNow(element: Any?): Boolean = channel.trySend(element).isSuccess

    override fun toString() = channel.toString()

    companion object {
        /** Channel(capacity, onBufferOverflow, onUndeliveredElement) with Kotlin's default mask. */
        @JvmStatic
        fun create(capacity: Int, mask: Int, onUndelivered: ((Any?) -> Unit)?): ChannelBuffer =
            ChannelBuffer(Channel(if (mask and 1 != 0) Channel.RENDEZVOUS else capacity, BufferOverflow.SUSPEND, onUndelivered))
    }
}
