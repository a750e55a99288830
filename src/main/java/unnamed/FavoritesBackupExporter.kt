/*
 * Exports favorites as an XML backup: it snapshots the favorite source, looks up game and track
 * titles in the catalog, builds one UTF-8 document and hands its bytes to the writer on the
 * writer's dispatcher. Games are written before tracks, one self-closing element per favorite, and
 * the result reports the snapshot's total.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.time.ExperimentalTime

@OptIn(ExperimentalTime::class)
class FavoritesBackupExporter(
    private val writer: BackupWriter,
    private val context: FavoritesExporter,
) {
    suspend operator fun invoke(): SyncResult {
        val snapshot = context.source.snapshot()
        val catalog = context.catalog as CatalogRepository
        // Game titles keyed by favorite id.
        val titles = catalog.observeGames().first().associate { it.id to it.title }
        val gameEntries: List<Entry> = snapshot.games.map { Entry(it, titles[it.key], null) }
        val trackEntries: List<Entry> = snapshot.tracks.map { favorite ->
            val details = catalog.getTrack(favorite.key)
            Entry(favorite, details?.track?.title, details?.gameTitle)
        }
        val groups = mutableListOf<Pair<String, List<Entry>>>()

        val xml = buildString {
            append("""<?xml version="1.0" encoding="UTF-8"?>""").append('\n')
            append("<!-- RetroTunes favorites. Restore them in RetroTunes: Settings, FAVORITES, RESTORE. -->").append('\n')
            append("<favorites app=\"RetroTunes\" version=\"1\" saved=\"").append(context.clock.now()).append("\">").append('\n')

            groups += "game" to gameEntries
            groups += "track" to trackEntries

            groups.forEach { (tag, entries) ->
                entries.forEach { favorite ->
                    append("  <").append(tag)
                    appendAttribute(this, "id", favorite.id.key)
                    appendAttribute(this, "added", favorite.id.timestamp.toString())
                    favorite.title?.let { appendAttribute(this, "title", it) }
                    favorite.game?.let { appendAttribute(this, "game", it) }
                    append("/>").append('\n')
                }
            }

            append("</favorites>").append('\n')
        }

        // The whole document is held in memory and encoded once before the write.
        writeBytes(xml.toByteArray(Charsets.UTF_8))
        // The count comes from the snapshot, not from the number of elements written.
        return BackupSaved(snapshot.total())
    }

    private suspend fun writeBytes(bytes: ByteArray) {
        withContext(writer.dispatcher) { writer.write(bytes) }
    }

    /** One favorite as the backup writes it, with its title and (for a track) its game's title when the catalog has them. */
    data class Entry(val id: TimedEntry, val title: String?, val game: String?)

    /** Writes ` name="value"` with the characters XML reserves in an attribute escaped. */
    private fun appendAttribute(out: StringBuilder, name: String, value: String) {
        out.append(' ').append(name).append("=\"")
        /**
         * Only these four characters are replaced, so A<B & "C" becomes A&lt;B &amp;
         * &quot;C&quot;.
         */
        for (c in value) {
            when (c) {
                '&' -> out.append("&amp;")
                '<' -> out.append("&lt;")
                '>' -> out.append("&gt;")
                '"' -> out.append("&quot;")
                else -> out.append(c)
            }
        }
        out.append('"')
    }
}
