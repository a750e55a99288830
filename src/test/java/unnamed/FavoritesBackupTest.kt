/*
 * Runs a favorites backup round trip against an in-memory catalog database. A stub AudioEngine
 * supplies the favorites snapshot and records what a restore hands back. In-memory writer and
 * reader objects hold the backup bytes, both on the unconfined dispatcher, so the work runs in the
 * calling coroutine. The export is parsed back with the same XML parser and then restored twice:
 * once as saved, and once with its version raised so that it is refused.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

@OptIn(ExperimentalTime::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FavoritesBackupTest {
    @Test
    fun favoritesAreSavedAsXmlAndRestoredAsFarAsTheCatalogHasThem() = runBlocking {
        val database = com.prirelin.retrotunes.core.database.CatalogDatabase_Impl()
        // The catalog holds one game, g, and its one track, t1, so the favorite gone"1 below names
        // nothing the catalog knows.
        database.catalogDao().replaceCatalog(CatalogDaoTest.snapshot("g", listOf(Track("t1", "g", "sg", 0, 1, "Title", null, null, null))))
        val language = MutableStateFlow<Any?>("en")
        // The language setting is an ObservableValue whose flow and value both delegate to one
        // MutableStateFlow.
        val catalog = CatalogRepository(database, object : ObservableValue, Flow<Any?> by language {
            override var value: Any? by language::value
        })
        var restored: FavoritesBackup? = null
        val favorites = object : AudioEngine {
            override suspend fun snapshot() = ListSnapshot(
                listOf(TimedEntry("g", true, 5)), listOf(TimedEntry("t1", true, 6), TimedEntry("gone\"1", true, 7)))
            // Only snapshot and replaceAll are used; every other member throws, so any unexpected
            // call fails the test.
            override fun observeFirst() = throw UnsupportedOperationException()
            override fun observeSecond() = throw UnsupportedOperationException()
            override suspend fun updateFirst(key: String, enabled: Boolean) = throw UnsupportedOperationException()
            override suspend fun updateSecond(key: String, enabled: Boolean) = throw UnsupportedOperationException()
            override suspend fun merge(snapshot: ListSnapshot) = throw UnsupportedOperationException()
            override suspend fun replaceAll(backup: FavoritesBackup) { restored = backup }
        }
        var saved = ByteArray(0)
        val context = FavoritesExporter(favorites, catalog, Clock.System)
        val writer = object : BackupWriter {
            override val dispatcher = Dispatchers.Unconfined
            override fun write(bytes: ByteArray) { saved = bytes }
        }

        // All three favorites are counted as saved, including the one the catalog lacks.
        assertEquals(BackupSaved(3), FavoritesBackupExporter(writer, context)())
        val text = saved.decodeToString()
        val parser = FavoritesBackupXmlParser(text)
        // Parsing starts at the root element, past whatever the export writes before it.
        parser.position = text.indexOf("<favorites")
        val root = parser.parseElement(0)
        assertEquals("1", root.attributes["version"])
        // Entries the catalog knows gain a title, and tracks also gain their game's title; the
        // unknown one keeps only id and added, and its quote survives escaping.
        assertEquals(listOf(mapOf("id" to "g", "added" to "5", "title" to "Game"),
            mapOf("id" to "t1", "added" to "6", "title" to "Title", "game" to "Game"),
            mapOf("id" to "gone\"1", "added" to "7")), root.children.map { it.attributes })
        assertEquals(listOf("game", "track", "track"), root.children.map { it.name })

        // Restoring keeps only what the catalog has; a newer backup is refused as such.
        fun reader(bytes: ByteArray) = object : BackupReader {
            override val dispatcher = Dispatchers.Unconfined
            override fun readBackup() = bytes
        }
        // The restore counts 2 because the entry the catalog lacks is dropped before replaceAll is
        // called.
        assertEquals(BackupRestored(2), FavoritesRestoreContinuation(reader(saved), context)())
        assertEquals(FavoritesBackup(listOf(FavoriteEntry("g", 5)), listOf(FavoriteEntry("t1", 6))), restored)
        val newer = saved.decodeToString().replace("version=\"1\"", "version=\"2\"").encodeToByteArray()
        // A backup whose version is above 1 is refused with NEWER_VERSION rather than read.
        val refused = runCatching { FavoritesRestoreContinuation(reader(newer), context)() }.exceptionOrNull() as FavoritesBackupException
        assertEquals(BackupProblem.NEWER_VERSION, refused.problem)
        database.close()
    }
}
