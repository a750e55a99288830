package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A flow collector whose emit is named collect. */
interface ValueCollector : FlowCollector<Any?> {
    suspend fun collect(value: Any?)

    override suspend fun emit(value: Any?) = collect(value)

    companion object {
        /** Tag 3 (SuspendTask case 17): keeps the value before the latest in previous and the latest in current. */
        operator fun invoke(previous: MutableValue, current: MutableValue, tag: Byte): ValueCollector = object : ValueCollector {
            override suspend fun collect(value: Any?) {
                previous.value = current.value
                current.value = value
            }
        }
    }
}
