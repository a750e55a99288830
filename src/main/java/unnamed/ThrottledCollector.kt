package unnamed

import kotlinx.coroutines.yield

class ThrottledCollector(
    private val channel: UpdateChannel,
    private val limit: Int,
) : ValueCollector {
    // Forwards each value tagged with this collector's index, then lets other coroutines run.
    override suspend fun collect(value: Any?) {
        channel.send(IndexedUpdate(limit, value))
        // yield also throws if this coroutine was cancelled, stopping collection here.
        yield()
    }
}
