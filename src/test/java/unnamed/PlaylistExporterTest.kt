/*
 * Runs the playlist exporter over a catalog database seeded with one track and a fake playlist
 * backed by a plain list of names. It checks the M3U text produced, the round trip through a file,
 * and the share intent. File work goes through MediaUriLoader and sharing through ContextTask,
 * both launched in a scope on Dispatchers.Unconfined. Their outcomes are read from the exporter's
 * events flow, which the test resets to null between runs.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlaylistExporterTest {
    @Test
    fun thePlaylistIsSharedExportedAndImportedAsM3u() = runBlocking {
        val database = com.prirelin.retrotunes.core.database.CatalogDatabase_Impl()
        // The track's 61_400 shows as 61 in its EXTINF line, and the line break in its title as a
        // space, as the expected text below shows.
        database.catalogDao().replaceCatalog(CatalogDaoTest.snapshot("g", listOf(Track("t1", "g", "sg", 0, 1, "Title\nTwo", 61_400, null, null))))
        val language = MutableStateFlow<Any?>("en")
        // The language holder delegates both its Flow side and its value property to the same
        // MutableStateFlow, so reads and writes meet in one place.
        val catalog = CatalogRepository(database, object : ObservableValue, Flow<Any?> by language {
            override var value: Any? by language::value
        })
        // gone has no catalog track, so its line is exported as EXTINF -1 with an empty title.
        val names = arrayListOf("t1", "gone")
        val playlist = object : ErrorHandler {
            override suspend fun fetchNames() = names.toList()
            override suspend fun addTracks(ids: List<String>) { names += ids }
        }
        val exporter = PlaylistExporter(playlist, catalog, ValueResolver(12))

        assertEquals("#EXTM3U\n#PLAYLIST:RetroTunes\n#EXTINF:61,Game - Title Two\nretrotunes:track:t1\n" +
            "#EXTINF:-1,\nretrotunes:track:gone\n", exporter.exportPlaylist())

        // Exported to a document and imported back, into an emptied playlist, through the picker's launcher: the unknown id
        // is counted as missing.
        val file = java.io.File.createTempFile("list", ".m3u8")
        // Unconfined starts launched work on the calling thread at once, so the loader's work
        // begins inside invoke.
        val scope = object : CoroutineScope {
            override val coroutineContext = Context2.of(Dispatchers.Unconfined)
        }
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        // The last argument picks the job, as the events asserted after each run show: 0 exports
        // to the uri and 1 imports from it.
        MediaUriLoader(scope, exporter, resolver, 0).invoke(Uri.fromFile(file))
        assertEquals(PlaylistExported(2), exporter.events.first { it != null }!!.event)
        // Reset, so that the next first { it != null } waits for the new outcome instead of
        // returning the export's.
        exporter.eventsFlow.value = null
        names.clear()
        MediaUriLoader(scope, exporter, resolver, 1).invoke(Uri.fromFile(file))
        // Import into the emptied playlist: t1 is added and gone is counted as missing, so both
        // counts are 1.
        assertEquals(PlaylistImported(1, 1), exporter.events.first { it != null }!!.event)
        assertEquals(listOf("t1"), names)
        // A file that is no playlist is refused as such.
        file.writeText("hello")
        exporter.eventsFlow.value = null
        MediaUriLoader(scope, exporter, resolver, 1).invoke(Uri.fromFile(file))
        assertEquals(ExportFailed(ImportFailureReason.NOT_A_PLAYLIST), exporter.events.first { it != null }!!.event)
        database.close()
    }

    /** Sharing the playlist starts the system share sheet with its M3U text. */
    @Test
    fun sharingStartsTheShareSheet() {
        val playlist = object : ErrorHandler {
            override suspend fun fetchNames() = listOf("gone")
            override suspend fun addTracks(ids: List<String>) {}
        }
        // A fresh database with no catalog rows, so the one playlist id exports with no title or
        // duration.
        val catalog = CatalogRepository(com.prirelin.retrotunes.core.database.CatalogDatabase_Impl(), SharedFlowSource("en"))
        val scope = object : CoroutineScope {
            override val coroutineContext = Context2.of(Dispatchers.Unconfined)
        }
        val app = RuntimeEnvironment.getApplication()
        ContextTask(scope, app, PlaylistExporter(playlist, catalog, ValueResolver(12)), 8).invoke()
        var started: android.content.Intent? = null
        // The chooser may start only after background work. The loop polls up to 200 times, idling
        // the main looper and sleeping 10 ms each pass.
        for (i in 0 until 200) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            started = org.robolectric.Shadows.shadowOf(app).nextStartedActivity
            if (started != null) break
            Thread.sleep(10)
        }
        assertEquals(android.content.Intent.ACTION_CHOOSER, started!!.action)
        // The chooser wraps the send intent in EXTRA_INTENT, and the M3U text travels in that
        // intent's EXTRA_TEXT.
        val send = started.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)!!
        assertEquals("#EXTM3U\n#PLAYLIST:RetroTunes\n#EXTINF:-1,\nretrotunes:track:gone\n", send.getStringExtra(android.content.Intent.EXTRA_TEXT))
    }
}
