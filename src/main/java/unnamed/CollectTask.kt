package unnamed

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A collector or launched job over a handler and its source. Tag 29 (SuspendTask case 0) takes
 * each language of the catalog and names the player's queue in it; the StorageWriteCoroutine
 * forms (tags 0-2 and the untagged one) are that file's to give.
 */
class CollectTask(val first: Any?, val second: Any?, completion: Continuation?, val tag: Byte) : suspend (Any?) -> Any? {
    constructor(first: Any?, second: Any?, completion: Continuation?) : this(first, second, completion, (-1).toByte())

    override suspend fun invoke(value: Any?): Any? {
        if (tag.toInt() != 29) throw UnsupportedOperationException("CollectTask $tag: no body yet")
        val player = first as StatePlayer
        val ids = withContext(Contexts.mainDispatcher.dispatcher) {
            (0 until player.mediaItemCount).map { player.getMediaItemAt(it).mediaId }
        }
        nameQueue(player, second as ItemConverter, ids)
        return Unit
    }

    companion object {
        /**
         * Puts the names of [ids] (title and game), in the catalog's current language, on [player], with the game's
         * picture as the ArtworkProvider serves it (as TrackProvider reads it), which a Cast receiver is handed too.
         */
        suspend fun nameQueue(player: StatePlayer, converter: ItemConverter, ids: List<String>) {
            val records = converter.store.loadCatalogItems(ids)
            val authority = ResourceReader.context?.packageName + ".artwork"
            for ((i, id) in ids.withIndex()) {
                val record = records.getOrNull(i)
                val info = record?.let { converter.convert(it) }?.entry?.info
                val art = record?.details?.artwork?.let { android.net.Uri.parse(ArtworkDirectory(authority).invoke(it, null) as String) }
                if (info?.title == null) player.titles.remove(id) else player.titles[id] = EntryMetadata(info.title, info.subtitle, null, art, null)
            }
            player.namesChanged()
        }
    }
}

/**
 * Names each queue the player is given (its items changed, event 0), as tag 29 does on each language: a
 * controller's queue comes as ids alone.
 */
class QueueNamer(private val player: StatePlayer, private val converter: ItemConverter, private val scope: kotlinx.coroutines.CoroutineScope) : d93 {
    override fun onEvents(player: PlayerControl, events: PlayerEvents) {
        if (!events.flags.containsAny(0)) return
        val ids = (0 until this.player.mediaItemCount).map { this.player.getMediaItemAt(it).mediaId }
        if (ids.all { this.player.titles.containsKey(it) }) return
        scope.launch { CollectTask.nameQueue(this@QueueNamer.player, converter, ids) }
    }
}
