package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.prirelin.retrotunes.R
import com.prirelin.retrotunes.playback.RetroTunesPlaybackService
import com.prirelin.retrotunes.widget.NowPlayingWidget
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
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
import org.robolectric.annotation.GraphicsMode

/** From the app's start, with an add-on of two games: the widget follows the player. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetAndBrowserTest {
    @After
    fun stopGraph() {
        GlobalGraph.current = null
    }

    private fun <T : Any> get(type: Class<T>): T = type.cast(GlobalGraph.current!!.get(Reflection.getOrCreateKotlinClass(type), null, null))

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 15000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(25, TimeUnit.MILLISECONDS); Thread.sleep(5)
        }
        assertTrue(done())
    }

    /** A music file of one track, told apart by [n]. */
    private fun vgm(n: Int) = NativePlaybackTest.tinyVgm().also { it[0x43] = n.toByte() }

    private fun sha(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    /** Installs an add-on of two games (Alpha Quest: two tracks and a green picture; Beta Racer: one track) and refreshes the catalog. */
    private fun catalog(): List<String> {
        Robolectric.setupContentProvider(ResourceContextProvider::class.java)
        val pack = File(RuntimeEnvironment.getApplication().filesDir, "add-ons/pack")
        val files = listOf("a1.vgm" to vgm(1), "a2.vgm" to vgm(2), "b1.vgm" to vgm(3))
        for ((name, bytes) in files) File(pack, "nsf/$name").apply { parentFile!!.mkdirs() }.writeBytes(bytes)
        fun source(i: Int, title: String) = """{"fileName":"${files[i].first}","sha256":"${sha(files[i].second)}","tracks":[{"index":0,"title":"$title"}]}"""
        File(pack, "manifest.json").writeText("""{"games":[""" +
            """{"id":"alpha","title":"Alpha Quest","system":"SMS","publisher":"Acme","sources":[${source(0, "Overworld")},${source(1, "Castle")}]},""" +
            """{"id":"beta","title":"Beta Racer","system":"SMS","publisher":"Acme","sources":[${source(2, "Finish Line")}]}]}""")
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(pack, "artwork").mkdirs()
        File(pack, "artwork/alpha.png").writeBytes(png.toByteArray())
        File(pack, "addon.json").writeText("""{"id":"pack"}""")
        return runBlocking {
            // After the start's own refresh (StartupTask 15), one that finds the add-on.
            get(CatalogRefresher::class.java).flow.first()
            get(CatalogRefresher::class.java).refresh()
            val repository = get(MusicRepository::class.java) as CatalogRepository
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
        shadowOf(manager).bindAppWidgetId(widget, ComponentName(app, NowPlayingWidget::class.java))
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, NowPlayingWidget::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widget)))
        runBlocking { get(PageSource::class.java).select(PageSelection(0, tracks)) }
        val service = Robolectric.buildService(RetroTunesPlaybackService::class.java).create()
        val player = service.get().mediaSession!!.impl.player
        fun drawn(id: Int) = shadowOf(manager).getViewFor(widget)?.findViewById<View>(id)
        idleUntil { drawn(R.id.widget_art)?.contentDescription == "Overworld" }
        // The game's picture (green) is drawn behind the text, over the card's blue.
        val card = ((drawn(R.id.widget_art) as ImageView).drawable as BitmapDrawable).bitmap
        val pixel = card.getPixel(card.width / 2, card.height / 3)
        assertTrue(Color.green(pixel) > Color.blue(pixel))
        // The widget's buttons reach the player, and the widget follows it.
        drawn(R.id.widget_next)!!.performClick()
        idleUntil { drawn(R.id.widget_art)?.contentDescription == "Castle" }
        drawn(R.id.widget_repeat)!!.performClick()
        val controller = get(RetroTunesWidgetController::class.java)
        idleUntil { player.repeatMode == 2 && controller.stateFlow.value!!.repeatMode == RepeatSetting.ALL }
        assertEquals("Alpha Quest", controller.stateFlow.value!!.info!!.subtitle)
        // A favourite track is marked.
        runBlocking { (get(NetworkSource::class.java) as AudioEngine).updateSecond(tracks[1], true) }
        idleUntil { controller.stateFlow.value!!.favorite }
        service.destroy()
    }
}
