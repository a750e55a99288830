package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Collects a forwarding favorites store's lists from the engine its manager resolves: tag 0 the
 * first list, tag 1 the second.
 */
class EngineFlowBlock(val store: AudioEngine, continuation: Any?, val tag: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val engine = (store as FlowListStore).resolveEngine() as AudioEngine
        @Suppress("UNCHECKED_CAST")
        collector.emitAll((if (tag == 0) engine.observeFirst() else engine.observeSecond()) as Flow<Any?>)
    }
}
