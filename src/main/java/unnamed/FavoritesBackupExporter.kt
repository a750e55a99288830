package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class FavoritesBackupExporter(
    private val writer: BackupWriter,
    private val context: FavoritesExporter,
) {
    suspend operator fun invoke(): FailedResult {
        val snapshot = context.source.snapshot()
        // Unchecked cast; throws ClassCastException if the catalog is another type.
        val catalog = context.catalog as CatalogRepository
        // Game titles keyed by favorite id.
        val titles = catalog.titles().first().associate { it.id to it.title }
        val gameEntries: List<Entry> = snapshot.games.map { Entry(it, titles[it.id], null) }
        val trackEntries: List<Entry> = snapshot.tracks.map { favorite ->
            val details = catalog.details(favorite.id)
            // Tracks need a lookup per favorite; missing details leave title and game unset.
            Entry(favorite, details?.track?.title, details?.game?.title)
        }
        val groups = mutableListOf<Pair<String, List<Entry>>>()

        val xml = buildString {
            append("""<?xml version="1.0" encoding="UTF-8"?>""").append('\n')
            append("<!-- RetroTunes favorites. Restore them in RetroTunes: Settings, FAVORITES, RESTORE. -->").append('\n')
            append("<favorites app=\"RetroTunes\" version=\"1\" saved=\"").append(context.clock.now()).append("\">").append('\n')

            groups += "game" to gameEntries
            groups += "track" to trackEntries

            // Games are written before tracks, one self-closing element per favorite.
            groups.forEach { (tag, entries) ->
                entries.forEach { favorite ->
                    append("  <").append(tag)
                    appendAttribute(this, "id", favorite.id.id)
                    appendAttribute(this, "added", favorite.id.added.toString())
                    // Null title or game is omitted, not written as an empty attribute.
                    favorite.title?.let { appendAttribute(this, "title", it) }
                    favorite.game?.let { appendAttribute(this, "game", it) }
                    append("/>").append('\n')
                }
            }

            append("</favorites>").append('\n')
        }

        // Encoded as UTF-8 to match the encoding declared in the header.
        writeBytes(xml.toByteArray(Charsets.UTF_8))
        // Count comes from the snapshot, not from the elements written.
        return FailedResult(snapshot.total())
    }

    private suspend fun writeBytes(bytes: ByteArray) {
        withContext(writer.dispatcher) { writer.write(bytes) }
    }
}
