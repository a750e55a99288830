package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The stored queue's selection flow (tag 3, over a PlaybackQueueFile): loads the file once under
 * the lock, then follows the selection in memory.
 */
class InitAction(@JvmField val holder: Any?, @JvmField val completion: Continuation<*>?, @JvmField val scheduler: Byte) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val queue = holder as PlaybackQueueFile
        queue.lock.acquire()
        try {
            queue.ensureLoaded()
        } finally {
            queue.lock.close(cause = null)
        }
        queue.state.collect(collector)
    }
}
