package unnamed

import kotlinx.coroutines.channels.ProducerScope

/** Sends each value it is given into a channel flow's scope (tag 4: activity events). */
class ScopeForwarder(val scope: ProducerScope<Any?>, val tag: Byte) : java.util.function.Consumer<Any?> {
    override fun accept(value: Any?) {
        scope.trySend(value)
    }
}
