/*
 * Checks title-thumbnail lookup both from the running app and directly. A class-wide setup writes
 * an 8×8 PNG under a system/branch/Named_Titles path in a temp folder and serves that folder over
 * a local `AddonServer`. It also points the `retrotunes.thumbnails.url` system property at the
 * server before any test, and restores the old value afterwards. The first test boots
 * `RetroTunesApplication`, imports an unlisted game, refreshes the catalog, polls until art
 * appears and reads the picture back through `ArtworkProvider`. The other tests call
 * `HttpRequest.findThumbnailUrl` and compare against URLs built on the server's base URL, or null.
 */
package unnamed

import android.graphics.BitmapFactory
import android.net.Uri
import com.prirelin.retrotunes.RetroTunesApplication
import com.prirelin.retrotunes.catalog.ArtworkProvider
import java.io.File
import kotlin.jvm.internal.Reflection
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A game's title thumbnail is found in its systems' bundled indexes, preferring the user's region; from the start, the
 * games without a picture get theirs from the thumbnail server (here the stand-in).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ThumbnailLookupTest {
    /**
     * Read when each test instance is built, which is after `startServer`, so `server` is already
     * set; every expected URL is this base plus a path.
     */
    private val base = server.url("")

    @After
    fun stopGraph() {
        // Clearing the graph set during a test keeps it from leaking into the next one.
        GlobalGraph.current = null
    }

    companion object {
        lateinit var server: standin.AddonServer
        var before: String? = null

        /** The stand-in thumbnail server, before the application starts: it has the bundled game's title picture. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            val folder = java.nio.file.Files.createTempDirectory("thumbnails").toFile()
            val picture = File(folder, "Sega_-_Master_System_-_Mark_III/master/Named_Titles/Sample Game (World).png")
            picture.parentFile.mkdirs()
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picture)
            server = standin.AddonServer.start(folder)
            // `setProperty` returns the previous value, kept so `stopServer` can put it back or
            // clear the property when there was none.
            before = System.setProperty("retrotunes.thumbnails.url", server.url(""))
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            before?.let { System.setProperty("retrotunes.thumbnails.url", it) } ?: System.clearProperty("retrotunes.thumbnails.url")
        }
    }

    /**
     * Looks a dependency up in the graph by its Kotlin class, with both extra arguments null, and
     * casts the result to the Java type asked for.
     */
    private fun <T : Any> ObjectGraph.of(type: Class<T>): T = type.cast(get(Reflection.getOrCreateKotlinClass(type), null, null))

    @Test
    @Config(application = RetroTunesApplication::class)
    fun theStartFetchesTheTitlePicturesThatTheIndexNames() = runBlocking {
        val graph = GlobalGraph.current
        // A second game, imported: no index names it.
        graph.of(DirectoryStore::class.java).write("other.vgm", NativePlaybackTest.tinyVgm())
        graph.of(CatalogRefresher::class.java).refresh()
        val catalog = graph.of(MusicRepository::class.java) as CatalogRepository
        var games = catalog.observeGames().first()
        // The fetched art shows up after `refresh` returns, so the games are re-read up to 400
        // times with 25 ms pauses, about ten seconds, until both games are listed and one has art.
        for (i in 0 until 400) {
            games = catalog.observeGames().first()
            if (games.size == 2 && games.any { it.artFile != null }) break
            Thread.sleep(25)
        }
        assertEquals(mapOf("Sample Game" to "fetched:sample-game.png", "Test Game" to null), games.associate { it.title to it.artFile })
        // The artwork provider serves it.
        org.robolectric.Robolectric.setupContentProvider(ArtworkProvider::class.java, "com.prirelin.retrotunes.artwork")
        // The path is the `artFile` value asserted above, under the provider's authority.
        val uri = Uri.parse("content://com.prirelin.retrotunes.artwork/fetched:sample-game.png")
        val bitmap = graph.of(android.content.Context::class.java).contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        // Width 8 matches the picture written in `startServer`, so the bitmap is that server file.
        assertEquals(8, bitmap.width)
    }

    @Test
    fun findsTheTitleInTheUsersRegionAndFallsBackToTheOtherSystem() = runBlocking {
        val lookup = HttpRequest(2.toByte())
        assertEquals(
            base + "Nintendo_-_Game_Boy/master/Named_Titles/Tetris%20%28Japan%29%20%28En%29.png",
            lookup.findThumbnailUrl("Tetris", GamePlatform.GB, "ja-JP")
        )
        assertEquals(
            base + "Nintendo_-_Game_Boy/master/Named_Titles/Tetris%20%28World%29%20%28Rev%201%29.png",
            lookup.findThumbnailUrl("Tetris", GamePlatform.GB, "en-US")
        )
        // Not in the Game Boy index, so the Game Boy Color one (on its own branch) answers.
        assertEquals(
            base + "Nintendo_-_Game_Boy_Color/main/Named_Titles/Dragon%20Warrior%20Monsters%20%28USA%2C%20Europe%29.png",
            lookup.findThumbnailUrl("Dragon Warrior Monsters", GamePlatform.GB, "en-US")
        )
    }

    @Test
    fun prefixMatchesNeedEightCharactersAndTheSameDigits() = runBlocking {
        val lookup = HttpRequest(2.toByte())
        assertEquals(
            base + "Nintendo_-_Game_Boy/master/Named_Titles/Pokemon%20-%20Red%20Version%20%28USA%2C%20Europe%29.png",
            lookup.findThumbnailUrl("Pokemon Red", GamePlatform.GB, "en-US")
        )
        // Null here means no match was accepted; "Tet" has only three characters.
        assertNull(lookup.findThumbnailUrl("Super Mario Land 2", GamePlatform.GB, "en-US"))
        assertNull(lookup.findThumbnailUrl("Tet", GamePlatform.GBA, "en-US"))
    }
}
