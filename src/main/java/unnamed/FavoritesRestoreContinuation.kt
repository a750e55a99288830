/*
 * Restores favorites from a backup. It reads the bytes on the reader's dispatcher and checks them
 * as an XML document with a favorites root at version 1. It then keeps only the game and track
 * entries still in the catalog and replaces the stored favorites with them. Any failure in
 * reading, parsing or matching throws before replaceAll is called.
 */
package unnamed

import android.util.Log
import java.nio.charset.CharacterCodingException
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class FavoritesRestoreContinuation(
    private val context: BackupReader,
    private val repository: FavoritesExporter,
) {

    suspend operator fun invoke(): BackupRestored {
        val bytes = withContext(context.dispatcher) { context.readBackup() }
        val backup = parseBackup(bytes)
        val (liveGames, matchedTracks) = findAll(backup)
        val restored = FavoritesBackup(liveGames, matchedTracks)
        repository.source.replaceAll(restored)

        // The log runs only when matching dropped entries; for example, 10 backed up and 7 found
        // logs "7 of 10".
        if (restored.size < backup.size) Log.i(
            "RetroTunes",
            "Favorites restored: ${restored.size} of ${backup.size}; the rest are not in the library",
        )
        return BackupRestored(restored.size)
    }

    private fun parseBackup(bytes: ByteArray): FavoritesBackup {
        // Input over 8,388,608 bytes is rejected before any decoding.
        if (bytes.size > 8_388_608) {
            throw FavoritesBackupException(
                BackupProblem.NOT_A_BACKUP,
                "Not a favorites backup: ${bytes.size} bytes",
            )
        }

        val text = try {
            bytes.decodeToString(throwOnInvalidSequence = true)
        } catch (error: CharacterCodingException) {
            throw FavoritesBackupException(
                BackupProblem.NOT_A_BACKUP,
                "Not a favorites backup: not UTF-8",
                error
            )
        }

        val parser = FavoritesBackupXmlParser(text)
        // Skip a byte order mark
        if (text.startsWith("\uFEFF")) parser.position = 1

        if (parser.startsWithAt("<?xml") && parser.isNameEnd(parser.position + 5)) {
            val declarationEnd = text.indexOf("?>", parser.position)
            if (declarationEnd < 0) parser.fail("an unfinished declaration")
            val declaration = text.substring(parser.position, declarationEnd)
            val encoding = Regex("encoding\\s*=\\s*[\"']([^\"']*)[\"']").find(declaration)?.groupValues?.get(1)
            if (encoding != null) {
                // The bytes were already decoded as UTF-8, so a declaration naming another
                // encoding fails. The check ignores case, so "utf-8" passes but "ISO-8859-1" does
                // not.
                if (encoding.uppercase(Locale.ROOT) !in setOf("UTF-8", "UTF8", "US-ASCII", "ASCII")) {
                    parser.fail("encoding $encoding")
                }
            }
            // Resumes just past "?>", skipping the whole declaration.
            parser.position = declarationEnd + 2
        }

        parser.skipWhitespaceAndMarkup()
        if (parser.startsWithAt("<!")) parser.fail("a document type or declaration")
        val root = parser.parseElement(0)
        parser.skipWhitespaceAndMarkup()
        // After the root and the skip above, any leftover text fails.
        if (parser.position != text.length) parser.fail("something after the root element")

        if (root.name != "favorites") throw FavoritesBackupException(
            BackupProblem.NOT_A_BACKUP,
            "Not a favorites backup: the root is <${root.name}>",
        )

        val version =
            root.attributes["version"]?.trim()?.toIntOrNull() ?: throw FavoritesBackupException(
                BackupProblem.NOT_A_BACKUP,
                "Not a favorites backup: no version",
            )
        // Example: version "2" gives NEWER_VERSION, and "0" or "-1" gives NOT_A_BACKUP. A missing
        // or non-numeric value has already failed above, so only 1 passes.
        if (version > 1) {
            throw FavoritesBackupException(BackupProblem.NEWER_VERSION, "Version $version")
        }
        if (version < 1) throw FavoritesBackupException(
            BackupProblem.NOT_A_BACKUP,
            "Not a favorites backup: version $version",
        )

        return FavoritesBackup(
            FavoritesBackupFormat.entries(root, "game"),
            FavoritesBackupFormat.entries(root, "track"),
        )
    }

    private suspend fun findAll(backup: FavoritesBackup): Pair<List<FavoriteEntry>, List<FavoriteEntry>> {
        val catalog = repository.catalog as CatalogRepository
        // Wait until the library is ready before matching against it
        catalog.metaFlow().first { it == false }
        // Game IDs come from one snapshot of the game list placed in a set, while each track below
        // takes its own getTrack call. Filter keeps both lists in backup order.
        val liveIds = catalog.observeGames().first().mapTo(HashSet()) { it.id }
        val liveGames = backup.games.filter { it.id in liveIds }

        val matchedTracks = backup.tracks.filter { catalog.getTrack(it.id) != null }

        return liveGames to matchedTracks
    }

}
