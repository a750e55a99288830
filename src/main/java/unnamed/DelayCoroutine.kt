package unnamed

import kotlinx.coroutines.delay

/** Suspends for the given number of milliseconds. */
class DelayCoroutine : suspend (Long) -> Unit {
    /**
     * A zero or negative value returns immediately, as delay does.
     */
    override suspend fun invoke(millis: Long) {
        delay(millis)
    }
}
