package unnamed

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import com.prirelin.retrotunes.core.database.UserDatabase
import kotlin.jvm.internal.Reflection
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The playlist screen lists the playlist's tracks by their catalog names; a tap on one plays the playlist from it. */
@RunWith(RobolectricTestRunner::class)
class PlaylistScreenTest {
    private var service: org.robolectric.android.controller.ServiceController<*>? = null

    /** The graph and the service's session are process-wide: the next test starts its own. */
    @After
    fun stop() {
        service?.destroy()
        GlobalGraph.current = null
    }

    private fun <T : Any> ObjectGraph.of(type: Class<T>): T = type.cast(get(Reflection.getOrCreateKotlinClass(type), null, null))

    /** Where text is drawn in the view (its node's top-left), or null. */
    private fun locate(node: LayoutNode, text: String, x: Int, y: Int): IntArray? {
        var left = x
        var top = y
        var layer: LayoutNode.Layer? = node.outer
        while (layer != null && layer.result != null) {
            left += layer.x
            top += layer.y
            layer = layer.inner
        }
        if (node.nodes.any { it is TextNode && it.text == text }) return intArrayOf(left, top)
        return node.children.firstNotNullOfOrNull { locate(it, text, left, top) }
    }

    @Test
    fun showsThePlaylistsTracksAndATapPlaysFromIt() {
        Robolectric.setupContentProvider(ResourceContextProvider::class.java)
        val graph = GlobalGraph.current
        val catalog = graph.of(MusicRepository::class.java)
        val sessions = graph.of(SessionManager::class.java)
        val playlist = PlaylistTrackRepository(sessions.database as UserDatabase)
        val entry = runBlocking {
            withTimeout(20_000) {
                graph.of(CatalogRefresher::class.java).flow.first()
                while (!sessions.isReady()) Thread.sleep(10)
                val entry = (catalog.listingsFlow().first() as List<*>).first() as TrackEntry
                playlist.addTracks(listOf(entry.track.id))
                entry
            }
        }
        // The host starts the playback service, as AppStart does; the UI's controller connects to it.
        service = Robolectric.buildService(com.prirelin.retrotunes.playback.RetroTunesPlaybackService::class.java).create()
        val controller = graph.of(PlaybackController2::class.java)
        val opened = ArrayList<String>()
        val model = PlaylistViewModel(playlist, catalog, controller)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent(ComposableLambda(1, true, ed1 { composer, _ ->
            playlistScreen(model, { Unit }, { opened.add("player") }, null, Session.EMPTY, composer as ComposerImpl, 0)
        }))
        activity.setContentView(view)
        val title = entry.track.title!!
        val deadline = System.currentTimeMillis() + 20_000
        while (title !in view.texts() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(25, TimeUnit.MILLISECONDS); Thread.sleep(5)
        }
        assertTrue(view.texts().toString(), view.texts().containsAll(listOf(title, entry.gameTitle, "Play all")))

        val at = locate(view.root, title, 0, 0)!!
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 1f, at[1] + 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at[0] + 1f, at[1] + 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("player"), opened)
        val queued = System.currentTimeMillis() + 20_000
        var queue = (controller.getQueue().flow.value as PlayerState).queue
        while (queue.isEmpty() && System.currentTimeMillis() < queued) {
            shadowOf(Looper.getMainLooper()).idleFor(25, TimeUnit.MILLISECONDS); Thread.sleep(5)
            queue = (controller.getQueue().flow.value as PlayerState).queue
        }
        assertEquals(entry.track.id, (queue.firstOrNull() as QueueItem?)?.id)
    }
}
