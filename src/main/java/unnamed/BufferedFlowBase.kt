package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.coroutineScope

/**
 * kotlinx's channel flow base: collecting runs [collectSource] in a producer coroutine under the
 * flow's context and buffer, and emits what it sends to the collector.
 */
abstract class BufferedFlowBase(
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: BufferOverflow,
) {

    abstract fun collectSource(scope: ProducerScope<Any?>, continuation: ContinuationHandle): Any?

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    open fun collect(collector: SuspendAction, continuation: ContinuationHandle): Any? = suspend {
        coroutineScope {
            val channel = produce<Any?>(context, if (capacity == OPTIMIZED_CAPACITY) Channel.BUFFERED else capacity) {
                suspendCoroutineUninterceptedOrReturn<Unit> { collectSource(this, Continuation.of(it) as ContinuationHandle) }
            }
            for (value in channel) {
                suspendCoroutineUninterceptedOrReturn<Any?> { collector.invoke(value, Continuation.of(it)) }
            }
        }
    }.startCoroutineUninterceptedOrReturn(continuation)

    private companion object {
        /** kotlinx's internal Channel.OPTIMIZED_CAPACITY: no buffer of its own was asked for. */
        const val OPTIMIZED_CAPACITY = -3
    }

    override fun toString(): String = "${javaClass.simpleName}[context=$context, capacity=$capacity, onBufferOverflow=$onBufferOverflow]"
}
