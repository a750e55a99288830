package unnamed

import kotlinx.coroutines.withContext

/**
 * A step run under a label or a state: tag 3 exports the playlist to a document (UriTransferJob);
 * the untagged (queue, converter, player) form restores the queue kept last (SuspendTask case 2):
 * the stored items that the catalog still has, at the stored current one, prepared but not playing.
 */
class ExportCallback private constructor(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val tag: Byte,
    @Suppress("UNUSED_PARAMETER") marker: Unit,
) : suspend () -> Any? {
    constructor(first: Any?, second: Any?, completion: Continuation?, tag: Byte) : this(first, second, null, tag, Unit)

    constructor(settings: Any?, converter: Any?, player: Any?, completion: Continuation?) : this(settings, converter, player, (-1).toByte(), Unit)

    override suspend fun invoke(): Any? = when (tag.toInt()) {
        3 -> {
            val (count, text) = (first as PlaylistExporter).buildM3u()
            (second as ExportSource).write(text.encodeToByteArray())
            PlaylistExported(count)
        }
        -1 -> restoreQueue()
        else -> throw UnsupportedOperationException("ExportCallback $tag: no body yet")
    }

    private suspend fun restoreQueue(): Any? {
        val selection = (first as PageSource).selection() ?: return Unit
        val converter = second as ItemConverter
        val player = third as PlayerControl
        val items = converter.convertAll(selection.items)
        val kept = selection.items.filterIndexed { i, _ -> items.getOrNull(i) != null }
        if (kept.isEmpty()) return Unit
        val index = kept.indexOf(selection.items.getOrNull(selection.currentIndex)).coerceAtLeast(0)
        if (player is StatePlayer) CollectTask.nameQueue(player, converter, kept)
        withContext(Contexts.mainDispatcher.dispatcher) {
            // A queue the user set meanwhile is left as it is.
            if (player.mediaItemCount == 0) {
                player.setItems(kept.map { MediaItemParser(it) }, index, 0L)
                player.prepareAsync()
            }
        }
        return Unit
    }
}
