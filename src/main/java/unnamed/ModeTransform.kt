package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Hands each state of upstream on after telling step of it with the one before (null first). */
class ModeTransform(val upstream: Flow<Any?>, val step: (Any?, Any?) -> Unit) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        var previous: Any? = null
        upstream.collect { value ->
            step(previous, value)
            previous = value
            collector.emit(value)
        }
    }
}
