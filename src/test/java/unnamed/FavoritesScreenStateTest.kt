/*
 * Starts the whole object graph through a content provider and drives the favorites screen's model
 * against it. The test waits for the first catalog refresh and a ready session, then marks the
 * first listed track as a favorite. It watches the model's state until that track is listed as
 * pinned. Then, with a playback service created, it waits until the controller's queue starts with
 * the same track. The main looper is idled by hand throughout, since work posted to it runs only
 * when the test idles it.
 */
package unnamed

import android.os.Looper
import com.prirelin.retrotunes.playback.RetroTunesPlaybackService
import kotlin.jvm.internal.Reflection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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

/** The favorites screen's state merges the catalog with the favorites kept in the user's database, and plays them. */
@RunWith(RobolectricTestRunner::class)
class FavoritesScreenStateTest {
    @After
    fun stopGraph() {
        // Clearing the global graph keeps one test's graph from carrying over into the next.
        GlobalGraph.current = null
    }

    /**
     * Looks a dependency up by its Java class and casts the result, so the test gets a typed
     * instance from the graph.
     */
    private fun <T : Any> ObjectGraph.of(type: Class<T>): T = type.cast(get(Reflection.getOrCreateKotlinClass(type), null, null))

    @Test
    fun aFavoriteTrackIsListedPinned() {
        Robolectric.setupContentProvider(ResourceContextProvider::class.java)
        val graph = GlobalGraph.current
        val catalog = graph.of(MusicRepository::class.java)
        val favorites = graph.of(NetworkSource::class.java) as AudioEngine
        val entry = runBlocking {
            // One 20-second limit covers the refresh, the session wait and the favorite update
            // together.
            withTimeout(20_000) {
                graph.of(CatalogRefresher::class.java).flow.first()
                while (!graph.of(SessionManager::class.java).isReady()) Thread.sleep(10)
                val entry = (catalog.listingsFlow().first() as List<*>).first() as TrackEntry
                favorites.updateSecond(entry.track.id, true)
                entry
            }
        }
        val controller = graph.of(PlaybackController2::class.java)
        val model = RemoteSearchController(catalog, Dispatchers.Default, favorites, controller, graph.of(ErrorHandler::class.java))
        // A collector is kept running while the test reads the state flow's current value.
        val collecting = BooleanBase.scopeOf(model).launch { model.stateFlow.collect {} }
        val deadline = System.currentTimeMillis() + 20_000
        var state = model.stateFlow.value as FavoritesState
        // Polls until loading has ended and a track is listed, or until the deadline passes.
        while ((state.isLoading || state.tracks.isEmpty()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(25, TimeUnit.MILLISECONDS); Thread.sleep(5)
            state = model.stateFlow.value as FavoritesState
        }
        val track = state.tracks.single() as TrackItem
        assertEquals(entry.track.id, track.id)
        assertEquals(entry.gameTitle, track.subtitle)
        assertTrue(track.pinned)
        // Playing the favorites queues them in the playback service's player (the host starts the service).
        val service = Robolectric.buildService(RetroTunesPlaybackService::class.java).create()
        // Calling filterItems with null is what starts the favorites playing here, as the queue
        // check below confirms.
        model.filterItems(null)
        val queued = { ((controller.getQueue().value as PlayerState).queue.firstOrNull() as QueueItem?)?.id }
        // The queue wait is allowed a further 20 seconds beyond the first deadline.
        while (queued() != entry.track.id && System.currentTimeMillis() < deadline + 20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(25, TimeUnit.MILLISECONDS); Thread.sleep(5)
        }
        collecting.cancel()
        service.destroy()
        assertEquals(entry.track.id, queued())
    }
}
