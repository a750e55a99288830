package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A flow collector whose emit is named collect. */
interface ValueCollector : FlowCollector<Any?> {
    suspend fun collect(value: Any?)

    override suspend fun emit(value: Any?) = collect(value)
}
