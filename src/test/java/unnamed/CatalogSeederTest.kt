/*
 * Seeds the catalog database from a fake remote source (manifests, a file list, checksums, artwork
 * and an optional playlist) through CatalogSeeder. It then reads the catalog back through the
 * query helper, CatalogRepository, ItemConverter and BrowseTree. The remote answers from mutable
 * fields, so a test can change the content version or the manifest between ensureSeeded calls and
 * see whether the catalog is seeded again. Each test builds its own seeder over the database field
 * and closes that database when it ends.
 */
package unnamed

import android.content.Context
import java.util.function.Supplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The catalog is seeded from a game manifest and music files, then browsed; an unchanged source is not re-seeded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CatalogSeederTest {
    /**
     * Lower-case hash of a.vgm. The manifest writes it in upper case. The stored source id is its
     * first 16 characters, in lower case.
     */
    private val gameHash = "a".repeat(64)
    /**
     * describe returns this value as the content version. ensureSeeded skips the work while the
     * version equals the one it last seeded.
     */
    private var version = "v1"
    /**
     * Text of the imported playlist. While it is null, readImported returns no bytes.
     */
    private var playlist: String? = null
    private var manifest = """{"games":[{"id":"test-game","title":"Test Game","system":"SMS","releaseYear":1990,
        "publisher":"Pub Co","developer":"Dev Co","composers":["Tester"],"aliases":["Other Title"],"titles":{"ja":"テスト"},
        "sources":[{"fileName":"a.vgm","sha256":"${gameHash.uppercase()}","region":"JP","tracks":[{"index":0,"title":"Opening"}]}]}],
        "composerNames":{"Tester":{"ja":"テスター"}}}"""

    /**
     * Every answer reads the fields above at call time, so one object serves every seeding pass,
     * including the one after the fields change.
     */
    private val remote = object : RemoteSource {
        override suspend fun describe() = version
        override suspend fun listPackages() = listOf("a.vgm", "b.vgm")
        override suspend fun listManifests() = listOf(manifest)
        // cover.png becomes the art id stored on test-game.
        override suspend fun collectArtwork() = mapOf<String, String?>("test-game" to "cover.png")
        override suspend fun openFile(uri: String) = NativePlaybackTest.tinyVgm()
        // Gives each file its playable uri. This uri appears later as the MediaSource location.
        override fun resolveUri(path: String) = "asset:nsf/$path"
        // A broken manifest beside the good one is left out with a warning.
        override suspend fun readManifests(onManifest: suspend (String) -> Unit) { onManifest("{broken"); onManifest(manifest) }
        override suspend fun readImported(name: String): ByteArray? = playlist?.encodeToByteArray()
        // No manifest names b.vgm, so it is seeded as a loose file and grouped by its tags.
        override suspend fun readChecksums() = mapOf("a.vgm" to gameHash, "b.vgm" to "b".repeat(64))
    }

    /**
     * Tag 12 answers a GameWithCounts or null, tag 10 answers the game's tracks and tag 2 answers
     * its composers, as the casts in the tests show.
     */
    private fun query(key: String, tag: Int) = runBlocking { DatabaseCalls.runQuery(GameDbQuery(key, null, tag.toByte()), database, true, false) }

    private val database = com.prirelin.retrotunes.core.database.CatalogDatabase_Impl()

    @Test
    fun manifestGamesAndLooseFilesAreSeededAndBrowsed() = runBlocking {
        val seeder = CatalogSeeder(database, remote, MetadataRepository(DecoderChain(listOf(ExtraDecoder()))))
        val result = seeder.ensureSeeded()
        assertTrue(result.changed)
        // Two games and two tracks: the manifest game with its single track, and a bundle made for
        // the loose b.vgm.
        assertEquals(listOf(2, 2), listOf(result.games, result.tracks))
        // The one warning comes from the broken manifest.
        assertEquals(1, result.warnings.size)

        val game = query("test-game", 12) as GameWithCounts
        // Publisher and developer ids are their names in lower case with hyphens for spaces, so
        // Pub Co gives pub-co.
        assertEquals(GameEntity("test-game", "Test Game", "SMS", 1990, "pub-co", "dev-co", "cover.png"), game.game)
        assertEquals(listOf("Pub Co", "Dev Co", 1), listOf(game.publisherName, game.developerName, game.trackCount))
        val track = (query("test-game", 10) as List<*>).single() as Track
        // The position is the manifest's index 0 plus one. The source id is the first 16
        // characters of the lower-case hash.
        assertEquals(listOf("Opening", 1, "aaaaaaaaaaaaaaaa"), listOf(track.title, track.position, track.sourceId))
        // The second file is no game's: the album its tags name becomes a bundle of its own.
        val bundle = "local-" + "VGM:${TitleNormalizer.normalize("Test Game")}".encodeToByteArray().sha256Hex().take(16)
        assertEquals("Test Tune", ((query(bundle, 10) as List<*>).single() as Track).title)

        // Browsing reads it back in the reader's language.
        val language = MutableStateFlow<Any?>("ja")
        // The flow and the value property both delegate to one MutableStateFlow that holds ja, so
        // the repository reads Japanese.
        val repository = CatalogRepository(database, object : ObservableValue, Flow<Any?> by language {
            override var value: Any? by language::value
        })
        val listing = repository.findListingByName("test-game")!!
        // The title and the composer come in Japanese from titles and composerNames. The publisher
        // has no translation and stays Pub Co.
        assertEquals(listOf("テスト", listOf("テスター"), "Pub Co", 1990), listOf(listing.games.title, listing.games.tags, listing.games.text, listing.games.number))
        assertEquals(listOf(MediaSource("asset:nsf/a.vgm", "VGM")), listing.sources)
        // The results follow the request order. A missing id gives null in its place, and a
        // repeated id repeats its item.
        val items = repository.loadCatalogItems(listOf(track.id, "missing", track.id))
        assertEquals(listOf("Opening", null, "Opening"), items.map { it?.record?.title })
        // The player's item: its shown title, its game and its music file.
        val played = ItemConverter(repository, ItemGateway(org.robolectric.RuntimeEnvironment.getApplication(), null)).fetchItem(track.id)!!
        assertEquals(listOf("Opening", "テスト", "asset:nsf/a.vgm"), listOf(played.entry.info.title, played.entry.info.subtitle, played.ref.location))
        val listed = repository.listingsFlow().first() as List<*>
        // The manifest game shows its Japanese title. The bundle shows the album name from its
        // tags.
        assertEquals(setOf("テスト", "Test Game"), listed.map { (it as TrackEntry).gameTitle }.toSet())

        // The browse tree that media-browser clients walk.
        val browseScope = CoroutineScope(Dispatchers.Default)
        val tree = BrowseTree(repository, object : NetworkSource {
            override fun favoriteGameIds() = flowOf(listOf("test-game"))
            override fun favoriteTrackIds() = flowOf(listOf<String>())
        }, object : SuspendDataSource {
            override fun requestSuspend(str: String?, continuation: ContinuationBase?): Any? = null
            override fun getScope(): unnamed.Flow? = null
            override fun recentTrackIds() = flowOf(listOf(track.id))
        }, object : ContextProvider {
            override val context = Supplier<Context> { RuntimeEnvironment.getApplication() }
        }, browseScope, object : SuspendFunction {
            // Turns an art id into a content uri. No art gives null.
            override fun invoke(art: Any?, game: Any?): Any? = art?.let { "content://art/$it" }
        })
        assertEquals(listOf("Games", "Favorites", "Recent", "Companies"), tree.loadChildren("root")!!.map { it.title })
        // Games are grouped by their shown titles: the Latin-titled bundle under T and the
        // Japanese-titled game under other.
        assertEquals(listOf("games/T", "games/other"), tree.loadChildren("games")!!.map { it.id })
        // Only the manifest game names a publisher, so the bundle adds no company.
        assertEquals(listOf(BrowseItem("publisher/pub-co", "Pub Co", browsable = true)), tree.loadChildren("publishers"))
        // Each playable child of a game has the id play/album followed by the track id. Its
        // subtitle is the composer's Japanese name.
        assertEquals(listOf(BrowseItem("play/album/${track.id}", "Opening", "テスター", playable = true)), tree.loadChildren("game/test-game"))
        // The lower-case query still finds the title Opening.
        assertEquals(listOf("play/album/${track.id}"), tree.search("opening").map { it.id })
        assertEquals(BrowsePage(0, listOf(track.id)), tree.loadPageFor(""))
        browseScope.cancel()

        // Nothing changed: the content version short-circuits; a changed manifest re-seeds.
        assertFalse(seeder.ensureSeeded().changed)
        version = "v2"
        manifest = "{\"games\":[{\"id\":\"x\"}]}"
        val reseeded = seeder.ensureSeeded()
        assertTrue(reseeded.changed)
        // There are two warnings: the broken manifest again, and the game that has no title. That
        // warning names the missing field.
        assertEquals(2, reseeded.warnings.size)
        assertTrue(reseeded.warnings.last(), reseeded.warnings.last().contains("title"))
        // The new seed replaced the catalog whole, so the old game is gone.
        assertEquals(null, query("test-game", 12))
        // The in-progress mark is cleared once seeding finishes.
        assertEquals(null, database.catalogDao().getMeta("seed_in_progress"))
        database.close()
    }

    /** A file two games list joins the first only; composers named without Latin letters stay apart. */
    @Test
    fun aSharedFileSeedsOnceAndEveryComposerStays() = runBlocking {
        // Both games list a.vgm with the same hash. Game one's two composers have names written in
        // kana only.
        manifest = """{"games":[{"id":"one","title":"One","system":"SMS","composers":["すぎやま","こういち"],
            "sources":[{"fileName":"a.vgm","sha256":"$gameHash"}]},{"id":"two","title":"Two","system":"SMS","sources":[{"fileName":"a.vgm","sha256":"$gameHash"}]}]}"""
        val result = CatalogSeeder(database, remote, MetadataRepository(DecoderChain(listOf(ExtraDecoder())))).ensureSeeded()
        assertEquals(listOf(2, 2), listOf(result.games, result.tracks))
        // Game two's only file already went to game one, so two is not stored. The two games
        // counted are one and the b.vgm bundle.
        assertEquals(null, query("two", 12))
        // Names without Latin letters stay two separate composers instead of merging into one.
        assertEquals(listOf("すぎやま", "こういち"), (query("one", 2) as List<*>).map { (it as ComposerEntity).name })
        database.close()
    }

    /** A playlist line's escaped comma stays in its title, and the length and fade after it are read. */
    @Test
    fun anEscapedCommaStaysInThePlaylistTitle() = runBlocking {
        // The fields are the file and format, subsong 0, a title with a backslash-escaped comma,
        // length 1:30, an empty field and fade 2.
        playlist = "b.vgm::VGM,0,Hello\\, World,1:30,,2"
        val entry = CatalogSeeder(database, remote, MetadataRepository(DecoderChain(listOf(ExtraDecoder())))).readEntry("b.vgm", mapOf())
        // 1:30 is 90 seconds, so 90_000 ms, and a fade of 2 seconds is 2_000 ms.
        assertEquals(listOf(Subsong(0, "Hello, World", 90_000, 2_000)), entry.subsongs)
        database.close()
    }

    /** The app's bundled assets (the manifest and the music under nsf/) are listed, read and seeded. */
    @Test
    fun theBundledAssetsSeedTheCatalog() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // Music, add-ons, scratch and art all live under this temporary directory, away from the
        // app's own files.
        val dir = java.nio.file.Files.createTempDirectory("bundled-assets-test").toFile()
        val assets = AssetRepository(AssetImageSource(app.assets, "1"), DirectoryStore(java.io.File(dir, "music")),
            AddonFileStore(java.io.File(dir, "add-ons"), java.io.File(dir, "scratch")), PictureStore(java.io.File(dir, "art")))
        // Only the bundled sample.vgm is listed, because the empty directories add nothing.
        assertEquals(listOf("sample.vgm"), assets.listPackages())
        val song = app.assets.open("nsf/sample.vgm").use { it.readBytes() }
        // Loading the package by its resolved uri gives back the asset's bytes unchanged.
        assertTrue(assets.loadBundle(PackageRef("sample-game", assets.resolveUri("sample.vgm"))).contentEquals(song))
        val result = CatalogSeeder(database, assets, MetadataRepository(DecoderChain(listOf(ExtraDecoder())))).ensureSeeded()
        assertEquals(listOf(1, 1), listOf(result.games, result.tracks))
        assertEquals("Sample Tune", ((query("sample-game", 10) as List<*>).single() as Track).title)
        // A fetched picture (not a note beside it) joins the artwork and changes the content version.
        val art = java.io.File(dir, "art").apply { mkdirs() }
        // A text file in the art folder is not artwork, and it is written before the version is
        // read.
        java.io.File(art, "notes.txt").writeText("x")
        val before = assets.describe()
        java.io.File(art, "sample-game.png").writeBytes(ByteArray(1))
        // A fetched picture is keyed by the game id taken from its file name and is recorded with
        // a fetched: prefix.
        assertEquals(mapOf("sample-game" to "fetched:sample-game.png"), assets.collectArtwork())
        // Adding the picture changes describe, so later seeding sees a new content version.
        assertTrue(before != assets.describe())
        database.close()
    }
}
