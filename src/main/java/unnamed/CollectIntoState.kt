package unnamed

import kotlinx.coroutines.flow.Flow

/** FlowStates.collectAsState's effect: writes every value of the flow into the state. */
class CollectIntoState(val flow: Flow<Any?>, val state: ParcelableMutableState) : Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val body: suspend (Any?) -> Any? = { flow.collect { state.setValue(it) }; Unit }
        @Suppress("UNCHECKED_CAST")
        return (body as Function2<Any?, Any?, Any?>)(receiver, continuation)
    }
}
