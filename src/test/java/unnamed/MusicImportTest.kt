package unnamed

import java.io.File
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A removed imported song goes with the library files of its set, and the catalog is refreshed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MusicImportTest {
    private val noCatalog = object : MusicRepository {
        override suspend fun hasGame(name: String) = false
        override suspend fun findListingByName(name: String): CatalogData? = null
        override suspend fun loadListing(trackId: String): CatalogItem? = null
        override suspend fun loadCatalogItems(ids: List<String>): List<CatalogItem?> = ids.map { null }
        override fun listingsFlow() = emptyFlow<Any?>()
        override fun composersFlow() = emptyFlow<Any?>()
        override fun metaFlow() = emptyFlow<Any?>()
    }

    /** A PSF file of version 0x22 (GSF) whose tags name one library. */
    private fun gsf(tags: String) = "PSF\u0022".toByteArray() + ByteArray(12) + "[TAG]$tags\n".toByteArray()

    @Test
    fun deletingTheLastSongOfASetRemovesItsLibrary() = runBlocking {
        val store = DirectoryStore(File(java.nio.file.Files.createTempDirectory("music-import-test").toFile(), "music"))
        store.write("set@a.minigsf", gsf("_lib=songs\\set.gsflib"))
        store.write("set@b.minigsf", gsf("_lib=set.gsflib"))
        store.write("set@set.gsflib", gsf("title=library"))
        var refreshed = 0
        val cleared = ArrayList<String>()
        val loader = MusicFileLoader(store, { emptySet() }, noCatalog, MetadataRepository(ExtraDecoder()), { refreshed++ },
            object : SnackbarService {
                override suspend fun clearPrefix(prefix: String) {
                    cleared.add(prefix)
                }
            })
        loader.deleteFile("set@a.minigsf")
        assertEquals(listOf("set@b.minigsf"), store.listFiles().map { it.name })
        assertTrue(store.exists("set@set.gsflib"))
        loader.deleteFile("set@b.minigsf")
        assertEquals(emptyList<String>(), store.listFiles().map { it.name })
        assertEquals(ContentHash.hash(gsf("_lib=set.gsflib")).take(16) + ":", cleared.last())
        assertEquals(2, refreshed)
        assertFalse(store.exists("set@set.gsflib"))
    }
}
