package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withTimeoutOrNull

/** A float flow collected into a Dispatcher, which keeps the last value written (what an animation scope reads). */
class StateFlowCollector(@JvmField val source: Flow<Float>, @JvmField val dispatcher: Dispatcher)

/** Runs a StateFlowCollector for at most timeoutMillis (its continuation: SuspendStateMachine). */
object TimeoutRunner {
    /** True when the flow ended within the time, false when the time ran out first. */
    @JvmStatic
    suspend fun run(collector: StateFlowCollector?, timeoutMillis: Long): Any =
        withTimeoutOrNull(timeoutMillis) {
            collector!!.source.collect { collector.dispatcher.value = it }
            true
        } ?: false
}
