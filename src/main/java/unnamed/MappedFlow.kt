package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/** A flow mapped by tag. Tag 13: the window layouts, each told once until it changes. */
class MappedFlow(val source: Flow<Any?>, val tag: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.distinctUntilChanged().collect(collector)
    }
}
