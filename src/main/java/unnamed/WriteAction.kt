package unnamed

import kotlin.coroutines.Continuation

/**
 * The music loader's notifier (kind 0), the Kotlin files' name for SuspendTask2: the queue file's
 * write (tag 11) is SuspendTask2 11, which PlaybackQueueFile runs.
 */
class WriteAction(
    @JvmField val holder: Any?,
    @JvmField val payload: Any?,
    @JvmField val completion: Continuation<*>?,
    @JvmField val channel: Byte,
) : Function2<Any?, Continuation<Any?>, Any?>, SnackbarService {
    constructor(holder: Any?, completion: Continuation<*>?, channel: Byte) : this(holder, null, completion, channel)

    /**
     * Kind 0 (the music loader's notifier; holder the player's controller): once a music file is
     * deleted, a queue holding one of its tracks (ids starting with [prefix]) is cleared (SuspendTask2 0).
     */
    override suspend fun clearPrefix(prefix: String) {
        ContextRunner.invokeBlock(SuspendTask2(holder as PlaybackController2, null, 0.toByte()), prefix)
    }

    override fun invoke(ignored: Any?, continuation: Continuation<Any?>): Any? =
        throw IllegalStateException("WriteAction kind $channel")

    companion object {
        const val HEADER = "RetroTunes queue 1"
    }
}
