package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * One flow over [upstream] for several callers, chosen by [tag]: 1 the catalog's language as the
 * playback service follows it (each new language once), 2 an error flow that first says "no error"
 * (null), so a combine over it emits before any error comes; 5 the favourites as a set of ids.
 */
class FlowTransformer(private val upstream: kotlinx.coroutines.flow.Flow<*>, val tag: Byte) : Flow {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (tag.toInt()) {
            1 -> upstream.distinctUntilChanged().collect(collector)
            2 -> upstream.onStart { emit(null) }.collect(collector)
            else -> upstream.map { (it as Iterable<*>).toSet() }.collect(collector)
        }
    }
}
