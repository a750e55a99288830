package unnamed

import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation

/**
 * Writes a queue selection (tag 11: holder a PlaybackQueueFile, payload the PageSelection) as a
 * header line, the current index and one media id a line, through a side file moved over the
 * old one, so a failed write leaves the previous queue readable. Ids holding a line break can't
 * be stored one a line: such a selection is not written.
 */
class WriteAction(
    @JvmField val holder: Any?,
    @JvmField val payload: Any?,
    @JvmField val completion: Continuation<*>?,
    @JvmField val channel: Byte,
) : Function2<Any?, Continuation<Any?>, Any?>, SnackbarService {
    constructor(holder: Any?, completion: Continuation<*>?, channel: Byte) : this(holder, null, completion, channel)

    /**
     * Kind 0 (the music loader's notifier; holder the player's controller): a deleted music file's
     * tracks, whose ids start with [prefix], leave the queue; a queue without them stays as it is.
     */
    override suspend fun clearPrefix(prefix: String) {
        val controller = holder as PlaybackController2
        val state = (controller.getQueue() as? kotlinx.coroutines.flow.StateFlow<*>)?.value as? PlayerState ?: return
        val kept = state.queue.filter { !it.toString().startsWith(prefix) }
        if (kept.size != state.queue.size) controller.setQueue(kept, 0, false)
    }

    override fun invoke(ignored: Any?, continuation: Continuation<Any?>): Any? {
        when (channel.toInt()) {
            11 -> {
                val target = (holder as PlaybackQueueFile).file
                val selection = payload as PageSelection
                if (selection.items.any { '\n' in it || '\r' in it }) return Unit
                target.parentFile?.mkdirs()
                val side = File(target.path + ".new")
                side.writeText(HEADER + "\n" + selection.currentIndex + "\n" + selection.items.joinToString("") { it + "\n" }, Charsets.UTF_8)
                if (!side.renameTo(target)) {
                    target.delete()
                    if (!side.renameTo(target)) throw IOException("${side.name} could not take ${target.name}'s place")
                }
            }
            else -> throw IllegalStateException("WriteAction kind $channel")
        }
        return Unit
    }

    companion object {
        const val HEADER = "RetroTunes queue 1"
    }
}
