/*
 * Collects one task's flow into a ThrottledCollector on the shared channel and counts finished
 * tasks, so the channel is closed once.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

class ParallelTaskContinuation(
    private val tasks: Array<Flow<Any?>>,
    private val index: Int,
    private val remaining: AtomicInteger,
    private val job: Channel<Any?>,
) {
    suspend operator fun invoke() {
        try {
            tasks[index].collect(ThrottledCollector(job, index))
        } finally {
            // The last task to finish closes the shared channel
            if (remaining.decrementAndGet() == 0) {
                job.close()
            }
        }
    }
}
