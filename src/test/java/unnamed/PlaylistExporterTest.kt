package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlaylistExporterTest {
    @Test
    fun thePlaylistIsSharedAsM3uWithWhatTheCatalogKnows() = runBlocking {
        val database = CatalogDaoTest.TestCatalog()
        database.catalogDao().replaceCatalog(CatalogDaoTest.snapshot("g", listOf(Track("t1", "g", "sg", 0, 1, "Title\nTwo", 61_400, null, null))))
        val language = MutableStateFlow<Any?>("en")
        val catalog = CatalogRepository(database, object : ObservableValue, Flow<Any?> by language {
            override var value: Any? by language::value
        })
        val playlist = object : ErrorHandler {
            override suspend fun fetchNames() = listOf("t1", "gone")
        }
        val exporter = PlaylistExporter(playlist, catalog, ValueResolver(12))

        assertEquals("#EXTM3U\n#PLAYLIST:RetroTunes\n#EXTINF:61,Game - Title Two\nretrotunes:track:t1\n" +
            "#EXTINF:-1,\nretrotunes:track:gone\n", exporter.exportPlaylist())
        database.close()
    }
}
