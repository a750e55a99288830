package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The stored queue's selection flow (tag 3, over a PlaybackQueueFile): loads the file once under
 * the lock, then follows the selection in memory. Tag 1 restarts a RestartableTask. Tag 9 is the settings screen's message effect
 * (SettingsPanelLambda): a new message asks its holder to bring it into view.
 */
class InitAction(@JvmField val holder: Any?, @JvmField val completion: Continuation<*>?, @JvmField val scheduler: Byte) :
    suspend (Any?) -> Unit {
    @JvmField var message: String? = null

    @JvmField var previous: kotlinx.coroutines.Job? = null

    /** Tag 1: runs [task]'s action once the run before it ([previous]) is cancelled and finished (SuspendTask2 6). */
    constructor(previous: kotlinx.coroutines.Job?, task: RestartableTask, completion: Continuation<*>?, scheduler: Byte) :
        this(task, completion, scheduler) {
        this.previous = previous
    }

    constructor(message: String?, requester: ValueHolder, completion: Continuation<*>?, scheduler: Byte) :
        this(requester, completion, scheduler) {
        this.message = message
    }

    override suspend fun invoke(arg: Any?) {
        if (scheduler == 1.toByte()) return restart(previous, holder as RestartableTask)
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
