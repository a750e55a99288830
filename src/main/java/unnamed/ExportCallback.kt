package unnamed

/**
 * A step run under a label or a state: tag 3 exports the playlist to a document (UriTransferJob);
 * the untagged (settings, converter, player) form restores the queue kept last (SuspendTask case 2).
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
        else -> throw UnsupportedOperationException("ExportCallback $tag: no body yet")
    }
}
