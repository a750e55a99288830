package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** What StateObserver follows: a store whose states flow, and the last state seen. */
interface ObservedState {
    val store: StateStore
    val lastState: AtomicReference<Any?>
}

/** A source of states, one after another. */
fun interface StateStore {
    fun states(): Flow<Any?>
}

/** Passes a flow's values on, first handing each with the one before it to [onEach]. */
class ModeTransform(private val source: Flow<Any?>, private val onEach: suspend (Any?, Any?) -> Unit) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        var previous: Any? = null
        source.collect { value ->
            onEach(previous, value)
            previous = value
            collector.emit(value)
        }
    }
}

/** Keeps each value it is given in [target] (the latest wins). */
class AtomicSink(private val target: AtomicReference<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = target.set(value)
}
