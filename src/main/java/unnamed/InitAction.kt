package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The stored queue's selection flow (tag 3, over a PlaybackQueueFile): loads the file once under
 * the lock, then follows the selection in memory. Tag 9 is the settings screen's message effect
 * (SettingsPanelLambda): a new message asks its holder to bring it into view.
 */
class InitAction(@JvmField val holder: Any?, @JvmField val completion: Continuation<*>?, @JvmField val scheduler: Byte) :
    suspend (Any?) -> Unit {
    @JvmField var message: String? = null

    constructor(message: String?, requester: ValueHolder, completion: Continuation<*>?, scheduler: Byte) :
        this(requester, completion, scheduler) {
        this.message = message
    }

    override suspend fun invoke(arg: Any?) {
        if (scheduler == 9.toByte()) {
            if (message != null) ((holder as ValueHolder).value as Function0<*>?)?.invoke()
            return
        }
        @Suppress("UNCHECKED_CAST")
        val collector = arg as FlowCollector<Any?>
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
