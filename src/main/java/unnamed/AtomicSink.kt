package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector

/** Keeps the latest value collected in target. */
class AtomicSink(val target: AtomicReference<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.set(value)
    }
}
