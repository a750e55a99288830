package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/**
 * A collector handed to a flow's completion handler (kotlinx's SafeCollector): it passes values on
 * only from the coroutine it was made in, and not once released.
 */
class CheckedCollector(val collector: SuspendAction, val context: CoroutineContext) : SuspendAction {
    var released = false

    override fun invoke(p1: Any?, p2: Continuation): Any? {
        check(!released && p2.context[Job] === context[Job]) {
            "Flow invariant is violated: emission from another coroutine or after completion"
        }
        return collector.invoke(p1, p2)
    }

    fun release() {
        released = true
    }
}
