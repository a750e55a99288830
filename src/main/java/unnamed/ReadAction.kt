package unnamed

import java.io.File
import kotlin.coroutines.Continuation

/**
 * Reads the stored queue (tag 4, over a PlaybackQueueFile), in the layout WriteAction writes:
 * a header line, the current index, then one media id a line. A missing file, another header or a
 * broken index reads as no selection.
 */
class ReadAction(@JvmField val holder: Any?, @JvmField val completion: Continuation<*>?, @JvmField val scope: Byte) :
    Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(ignored: Any?, continuation: Continuation<Any?>): Any? {
        val file: File = (holder as PlaybackQueueFile).file
        if (!file.isFile) return null
        val lines = file.readText(Charsets.UTF_8).split("\n").dropLast(1)
        if (lines.size < 2 || lines[0] != WriteAction.HEADER) return null
        val index = lines[1].toIntOrNull() ?: return null
        return PageSelection(index, lines.drop(2))
    }
}
