package unnamed

/** Hands each event of a ScopedModel's flow to the model's state scope (tag 5). */
class EventCollector(val scope: StateScope, val model: ScopedModel, val tag: Byte) : ValueCollector {
    override suspend fun collect(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (scope as? suspend (Any?) -> Any?)?.invoke(value)
    }
}
