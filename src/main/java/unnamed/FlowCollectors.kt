package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow collection as the hand-written state machines call it: kotlinx's collect, with the continuation passed in. */
object FlowCollectors {

    /** Collects [flow] into [action], a FlowCollector or a suspending function of each value. */
    @Suppress("UNCHECKED_CAST")
    suspend fun collect(flow: Flow<*>, action: Any) {
        val collector = action as? FlowCollector<Any?>
            ?: (action as suspend (Any?) -> Any?).let { body -> FlowCollector<Any?> { value -> body(value) } }
        (flow as Flow<Any?>).collect(collector)
    }

    @JvmStatic
    @JvmName("collectFrom")
    fun collect(flow: Flow<*>, action: Any, continuation: kotlin.coroutines.Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val body: suspend (Flow<*>, Any) -> Unit = { f, a -> collect(f, a) }
        val call = body as Function3<Flow<*>, Any, kotlin.coroutines.Continuation<*>, Any?>
        return call(flow, action, continuation)
    }
}
