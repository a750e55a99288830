/*
 * Tests MusicFileLoader's deletion against a DirectoryStore in a temporary folder, and
 * AssetRepository's merge of bundled, imported and add-on music. Both tests build their
 * collaborators by hand. The loader gets a catalog that knows nothing, a refresh counter and a
 * SnackbarService that records the prefixes it clears. The repository gets a fake bundled source
 * whose reads throw. gsf builds a minimal PSF file that carries a tag block.
 */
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
    /**
     * Every lookup misses; loadCatalogItems answers one null per id, so its size matches the
     * request, and each flow ends empty.
     */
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
        // The two songs name the same library in different forms, one with a folder and a
        // backslash, one bare.
        store.write("set@a.minigsf", gsf("_lib=songs\\set.gsflib"))
        store.write("set@b.minigsf", gsf("_lib=set.gsflib"))
        store.write("set@set.gsflib", gsf("title=library"))
        var refreshed = 0
        val cleared = ArrayList<String>()
        // No bundled names, a refresh callback that counts its calls, and a snackbar service that
        // records each prefix it is asked to clear.
        val loader = MusicFileLoader(store, { emptySet() }, noCatalog, MetadataRepository(ExtraDecoder()), { refreshed++ },
            object : SnackbarService {
                override suspend fun clearPrefix(prefix: String) {
                    cleared.add(prefix)
                }
            })
        loader.deleteFile("set@a.minigsf")
        assertEquals(listOf("set@b.minigsf"), store.listFiles().map { it.name })
        assertTrue(store.exists("set@set.gsflib"))
        // Deleting the set's last song also removes the library file, leaving the store empty.
        loader.deleteFile("set@b.minigsf")
        assertEquals(emptyList<String>(), store.listFiles().map { it.name })
        // The cleared prefix is the first 16 characters of the deleted song's content hash,
        // followed by a colon.
        assertEquals(ContentHash.hash(gsf("_lib=set.gsflib")).take(16) + ":", cleared.last())
        // One refresh per deletion.
        assertEquals(2, refreshed)
        assertFalse(store.exists("set@set.gsflib"))
    }

    /** Imports shadow bundled files of the same name; an imported set's song is loaded bundled with its library. */
    @Test
    fun theAssetRepositoryListsImportsOverBundledFilesAndBundlesLibraries() = runBlocking {
        val root = java.nio.file.Files.createTempDirectory("asset-repository-test").toFile()
        val store = DirectoryStore(File(root, "music"))
        val song = gsf("_lib=songs\\set.gsflib")
        store.write("set@a.minigsf", song)
        store.write("set@set.gsflib", gsf("title=library"))
        store.write("b.vgm", NativePlaybackTest.tinyVgm())
        // Bundled assets b.vgm and c.vgm. Reading any bundled content throws, so everything
        // checked below comes from the listing, the store or the add-ons.
        val bundled = object : ApiClient {
            override fun getBasePath(continuation: Holder2) = "1"
            override fun openStream(continuation: Holder2) = emptyMap<String, String?>()
            override fun listEntries(continuation: Holder2) = listOf("b.vgm", "c.vgm")
            override fun loadAll(continuation: Holder2) = emptyList<String>()
            override fun loadSource(entry: PackageRef, continuation: Holder2) = throw java.io.IOException(entry.location)
            override fun toAssetUri(path: String) = "asset:nsf/$path"
            override fun openFile(path: String, continuation: Holder2) = throw java.io.IOException(path)
        }
        // An installed add-on with one song, an empty manifest and its id file.
        val addons = AddonFileStore(File(root, "add-ons"), File(root, "scratch"))
        addons.saveAddonFile("pack", "nsf/d.vgm", NativePlaybackTest.tinyVgm())
        addons.saveAddonFile("pack", "manifest.json", "{}".toByteArray())
        addons.saveAddonFile("pack", "addon.json", "{\"id\":\"pack\"}".toByteArray())
        val repository = AssetRepository(bundled, store, addons, PictureStore(File(root, "art")))
        // Bundled files not shadowed by an import, then the imports, then the installed add-ons' music.
        assertEquals(listOf("c.vgm", "b.vgm", "set@a.minigsf", "pack/d.vgm"), repository.listPackages())
        // An add-on song resolves to an addon: URI under the add-on's nsf folder, and its bytes
        // come back unchanged.
        assertEquals("addon:pack/nsf/d.vgm", repository.resolveUri("pack/d.vgm"))
        assertTrue(repository.openFile("pack/d.vgm")!!.contentEquals(NativePlaybackTest.tinyVgm()))
        // Only the add-on's manifest is listed, as its raw text.
        assertEquals(listOf("{}"), repository.listManifests())
        // b.vgm exists both as a bundled asset and as an import, and it resolves to the imported
        // copy.
        assertEquals("imported:b.vgm", repository.resolveUri("b.vgm"))
        // The bundled names as ServiceFactory hands them to MusicFileLoader: a bound reference that it calls as a suspend function.
        @Suppress("UNCHECKED_CAST")
        val bundledNames = SwitchLambda(1, repository, AssetRepository::class.java, "bundledNames", "", 0, 2) as suspend () -> Set<String>
        // The bundled names still include b.vgm, even though an import shadows it.
        assertEquals(setOf("b.vgm", "c.vgm"), bundledNames())
        val loaded = repository.loadBundle(PackageRef("set", "imported:set@a.minigsf"))
        assertTrue(AppLogger.isBundle(loaded))
        // Unpacking gives the song back.
        assertTrue(AppLogger.unpackBundle(loaded).contentEquals(song))
        // The size equals that of a bundle built with the library stored under the name the song's
        // tag uses, backslash included.
        assertEquals(loaded.size, AppLogger.buildBundle(song, mapOf("songs\\set.gsflib" to gsf("title=library"))).size)
    }
}
