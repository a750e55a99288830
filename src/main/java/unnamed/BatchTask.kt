package unnamed

/**
 * Catalog DAO body that inserts one list of rows, chosen by pass: 0 composer names, 1 composers,
 * 2 publishers, 3 developers, 4 track localizations, 5 tracks.
 */
class BatchTask(val processor: MetadataConfig, val chunks: List<*>, continuation: Any?, val pass: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(db: Any?): Any? {
        val buffer = when (pass) {
            0 -> processor.buffer11
            1 -> processor.buffer3
            2 -> processor.buffer0
            3 -> processor.buffer1
            4 -> processor.buffer10
            else -> processor.buffer7
        }
        buffer.insert(db as SqlDatabase, chunks)
        return Unit
    }
}

/**
 * Catalog DAO body that inserts one list of rows, chosen by pass: 0 game aliases, 1 game
 * composers, 2 game localizations, 3 games, 4 soundtrack sources.
 */
class ListTask(val processor: MetadataConfig, val items: List<*>, continuation: Any?, val pass: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(db: Any?): Any? {
        val buffer = when (pass) {
            0 -> processor.buffer9
            1 -> processor.buffer5
            2 -> processor.buffer8
            3 -> processor.buffer4
            else -> processor.buffer6
        }
        buffer.insert(db as SqlDatabase, items)
        return Unit
    }
}

/**
 * A launched or DAO body, chosen by pass: 6 stores one catalog_meta entry, replacing the value of
 * its key; 27 draws the now-playing widgets (NowPlayingWidget) and then ends the broadcast.
 */
class PageTask private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    val pass: Int,
    @Suppress("UNUSED_PARAMETER") marker: Unit,
) : suspend (Any?) -> Any? {
    constructor(processor: MetadataConfig, request: MetaEntry, continuation: Any?, pass: Int) : this(processor, request, null, pass, Unit)

    constructor(controller: RetroTunesWidgetController, appWidgetIds: IntArray, pending: android.content.BroadcastReceiver.PendingResult, continuation: Any?, tag: Byte) :
        this(controller, appWidgetIds, pending, tag.toInt(), Unit)

    override suspend fun invoke(db: Any?): Any? {
        if (pass == 27) {
            try {
                (first as RetroTunesWidgetController).drawWidgets(second as IntArray)
            } finally {
                (third as android.content.BroadcastReceiver.PendingResult).finish()
            }
            return Unit
        }
        (first as MetadataConfig).channel.upsert(db as SqlDatabase, second as MetaEntry)
        return Unit
    }
}
