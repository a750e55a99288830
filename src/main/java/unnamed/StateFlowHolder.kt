package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cold flow chosen by [size] (the tag): 3 hands on the flow it wraps, 4 runs [flowState], a
 * suspend (FlowCollector, Continuation) block such as InitAction, for each collector.
 */
class StateFlowHolder(@JvmField val flowState: Any?, @JvmField val size: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (size.toInt()) {
            3 -> (flowState as Flow<*>).collect(collector)
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val block = flowState as suspend (FlowCollector<Any?>) -> Unit
                block(collector)
            }
            else -> throw IllegalStateException("StateFlowHolder kind $size")
        }
    }
}
