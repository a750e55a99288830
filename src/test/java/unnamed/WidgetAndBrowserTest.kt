/*
 * Starts the app's own application class, installs an add-on of two games, refreshes the catalog,
 * and then drives the app through Android surfaces. One test binds a `NowPlayingWidget`, selects a
 * queue, starts the playback service and clicks the widget's buttons. After each click it waits
 * until the drawn views and the widget controller's state follow the player. The other test binds
 * a `LibraryBrowser` to the binder from the service's `onBind` and goes through browse, item and
 * search calls before playing. Background work and the main looper both must advance, so
 * `idleUntil` alternates looper idling with real sleeps.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import com.prirelin.retrotunes.R
import com.prirelin.retrotunes.playback.RetroTunesPlaybackService
import com.prirelin.retrotunes.widget.NowPlayingWidget
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import androidx.media3.session.MediaLibraryService
import kotlin.jvm.internal.Reflection
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** From the app's start, with an add-on of two games: the widget follows the player, and a media browser browses and plays through the service. */
@RunWith(RobolectricTestRunner::class)
class WidgetAndBrowserTest {
    @After
    fun stopGraph() {
        GlobalGraph.current = null
    }

    /**
     * Resolves a dependency from the running app's graph; `!!` throws if no graph has been set.
     */
    private fun <T : Any> get(type: Class<T>): T = type.cast(GlobalGraph.current!!.get(Reflection.getOrCreateKotlinClass(type), null, null))

    private fun idleUntil(done: () -> Boolean) {
        // Waits up to 15 s of wall time, advancing the main looper 25 ms at a time and sleeping 5
        // ms so background coroutines get to run; the final assert fails the test if the condition
        // never held.
        val until = System.currentTimeMillis() + 15000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(25, TimeUnit.MILLISECONDS); Thread.sleep(5)
        }
        assertTrue(done())
    }

    /** A music file of one track, told apart by [n]. */
    private fun vgm(n: Int) = NativePlaybackTest.tinyVgm().also { it[0x43] = n.toByte() }

    /**
     * Lowercase hex SHA-256, the form written into the manifest's `sha256` fields.
     */
    private fun sha(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    /** Installs an add-on of two games (Alpha Quest: two tracks and a picture; Beta Racer: one track) and refreshes the catalog. */
    private fun catalog(): List<String> {
        Robolectric.setupContentProvider(ResourceContextProvider::class.java)
        // The start's own refresh (StartupTask 15) ends before the add-on is written, so that it sees none of it.
        runBlocking { kotlinx.coroutines.withTimeout(30_000) { get(CatalogRefresher::class.java).flow.first() } }
        val pack = File(RuntimeEnvironment.getApplication().filesDir, "add-ons/pack")
        // Each file differs in its byte at 0x43 via `vgm`, so the three files have different
        // hashes.
        val files = listOf("a1.vgm" to vgm(1), "a2.vgm" to vgm(2), "b1.vgm" to vgm(3))
        for ((name, bytes) in files) File(pack, "nsf/$name").apply { parentFile!!.mkdirs() }.writeBytes(bytes)
        // One source entry with a single track at index 0, carrying the file's name and its hash.
        fun source(i: Int, title: String) = """{"fileName":"${files[i].first}","sha256":"${sha(files[i].second)}","tracks":[{"index":0,"title":"$title"}]}"""
        File(pack, "manifest.json").writeText("""{"games":[""" +
            """{"id":"alpha","title":"Alpha Quest","system":"SMS","publisher":"Acme","sources":[${source(0, "Overworld")},${source(1, "Castle")}]},""" +
            """{"id":"beta","title":"Beta Racer","system":"SMS","publisher":"Acme","sources":[${source(2, "Finish Line")}]}]}""")
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(pack, "artwork").mkdirs()
        File(pack, "artwork/alpha.png").writeBytes(png.toByteArray())
        File(pack, "addon.json").writeText("""{"id":"pack"}""")
        return runBlocking {
            // A refresh that finds the add-on.
            get(CatalogRefresher::class.java).refresh()
            val repository = get(MusicRepository::class.java) as CatalogRepository
            // Track ids in game order, Alpha Quest's two and then Beta Racer's one: `tracks[0]` is
            // Overworld, `tracks[1]` is Castle and `tracks[2]` is Finish Line.
            listOf("alpha", "beta").flatMap { game -> repository.getGameDetail(game)!!.tracks.map { it.id } }
        }
    }

    @Test
    fun theWidgetFollowsThePlayerWithTheGamesPictureAndTheFavourite() {
        val tracks = catalog()
        val app = RuntimeEnvironment.getApplication()
        val manager = AppWidgetManager.getInstance(app)
        // The launcher places the widget and asks its provider to draw it.
        val widget = 1
        // Binding id 1 to the provider in the shadow manager gives the update broadcast below an
        // id to draw into.
        shadowOf(manager).bindAppWidgetId(widget, ComponentName(app, NowPlayingWidget::class.java))
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, NowPlayingWidget::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widget)))
        // Index 0 of all three tracks, so the widget should first show Overworld.
        runBlocking { get(PageSource::class.java).select(PageSelection(0, tracks)) }
        val service = Robolectric.buildService(RetroTunesPlaybackService::class.java).create()
        val player = service.get().mediaSession!!.impl.player
        // Null until the widget has been drawn, hence the safe calls inside the waits.
        fun drawn(id: Int) = shadowOf(manager).getViewFor(widget)?.findViewById<View>(id)
        idleUntil { drawn(R.id.widget_art)?.contentDescription == "Overworld" }
        // The widget's buttons reach the player, and the widget follows it.
        drawn(R.id.widget_next)!!.performClick()
        idleUntil { drawn(R.id.widget_art)?.contentDescription == "Castle" }
        drawn(R.id.widget_repeat)!!.performClick()
        val controller = get(RetroTunesWidgetController::class.java)
        // The repeat click moved the player to Media3's `REPEAT_MODE_ALL` (2), which the
        // controller reports as `RepeatSetting.ALL`.
        idleUntil { player.repeatMode == 2 && controller.stateFlow.value!!.repeatMode == RepeatSetting.ALL }
        // It shows the track's game and draws the game's picture.
        val track = controller.stateFlow.value!!.info!!
        assertEquals("Alpha Quest", track.subtitle)
        assertTrue(runBlocking { get(LoadSource::class.java).original(track.artwork!!) } is Bitmap)
        // A favourite track is marked.
        runBlocking { (get(NetworkSource::class.java) as AudioEngine).updateSecond(tracks[1], true) }
        idleUntil { controller.stateFlow.value!!.favorite }
        service.destroy()
    }

    @Test
    fun aMediaBrowserBrowsesSearchesAndPlaysThroughTheService() {
        val tracks = catalog()
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(RetroTunesPlaybackService::class.java).create()
        val player = service.get().mediaSession!!.impl.player
        // The system binds the browser to the service: its binder is the service's answer to onBind.
        val component = ComponentName(app, RetroTunesPlaybackService::class.java)
        val intent = Intent(MediaLibraryService.SERVICE_INTERFACE).setComponent(component)
        // Robolectric then answers `bindService` for this intent with that binder, which is how
        // the browser connects.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, service.get().onBind(intent))
        val browser = LibraryBrowser(app, component)
        // The connection completes asynchronously; `session` stays null until the looper delivers
        // it.
        idleUntil { browser.session != null }
        // Idles until the future completes, then unwraps the response's value.
        fun answer(call: Future<SessionResponse>): Any? {
            idleUntil { call.isDone }
            return call.get().value
        }
        @Suppress("UNCHECKED_CAST")
        fun children(id: String) = (answer(browser.getChildren(id, 0, 20)) as List<BrowseItem>).map { it.id to it.title }
        assertEquals("root", (answer(browser.libraryRoot) as BrowseItem).id)
        assertEquals(listOf("games", "favorites", "recent", "companies"), children("root").map { it.first })
        assertEquals(listOf("games/A", "games/B", "games/S"), children("games").map { it.first })
        assertEquals(listOf("game/alpha" to "Alpha Quest"), children("games/A"))
        assertEquals(listOf("Overworld", "Castle"), children("game/alpha").map { it.second })
        assertEquals("Beta Racer", (answer(browser.getItem("game/beta")) as BrowseItem).title)
        // `search` answers with the number of hits, one here; the hits themselves come from
        // `getSearchResult`.
        assertEquals(1, answer(browser.search("castle")))
        @Suppress("UNCHECKED_CAST")
        val found = answer(browser.getSearchResult("castle", 0, 10)) as List<BrowseItem>
        assertEquals(listOf("Castle" to "Alpha Quest"), found.map { it.title to it.subtitle })
        // Play with nothing in the player resumes the queue kept last.
        runBlocking { get(PageSource::class.java).select(PageSelection(2, tracks)) }
        // With the player empty, `play` restores the three-track queue at index 2 selected just
        // above and starts it.
        browser.play()
        idleUntil { player.mediaItemCount == 3 && player.currentMediaItemIndex == 2 && player.playWhenReady }
        // The track picked plays in its game.
        assertEquals(PageSelection(1, tracks.take(2)), answer(browser.setMediaItems(listOf(found[0].id), 0)))
        idleUntil { player.mediaItemCount == 2 && player.currentMediaItemIndex == 1 && player.mediaMetadata.title == "Castle" }
        browser.release()
        service.destroy()
    }
}
