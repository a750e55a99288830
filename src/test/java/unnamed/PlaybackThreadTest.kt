package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The player's playback thread: a catalog track's music file prepared, played, paused and played to its end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlaybackThreadTest {
    private val catalog = object : MusicRepository {
        override suspend fun hasGame(name: String) = false
        override suspend fun findListingByName(name: String): CatalogData? = null
        override suspend fun loadListing(trackId: String) = CatalogItem(
            TrackRecord(trackId, "Tune", 0, 0, null, null),
            GameDetails("g", "Game", emptyList(), null, null, null, null, "SMS"),
            MediaSource("asset:tune.vgm", "VGM"))
        override suspend fun loadCatalogItems(ids: List<String>): List<CatalogItem?> = ids.map { null }
        override fun listingsFlow() = emptyFlow<Any?>()
        override fun composersFlow() = emptyFlow<Any?>()
        override fun metaFlow() = emptyFlow<Any?>()
    }
    private val files = object : AssetResolver {
        override suspend fun loadBundle(uri: PackageRef) =
            if (uri.location == "asset:tune.vgm") NativePlaybackTest.tinyVgm() else throw IllegalArgumentException(uri.location)
    }
    private val events = ArrayList<Int>()

    /** Moves the emulated clock (which the playback thread renders against) on in steps, letting the thread catch up. */
    private fun advance(ms: Long) {
        repeat((ms / 25).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(25, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
    }

    private fun awaitEvent(what: Int) {
        val until = System.currentTimeMillis() + 5000
        while (what !in events && System.currentTimeMillis() < until) {
            advance(25)
        }
        assertTrue("event $what in $events", what in events)
    }

    @Test
    fun playsPausesAndEndsATrack() {
        val helper = PlaybackHelper(ExtraDecoder(), files,
            ItemConverter(catalog, ItemGateway(org.robolectric.RuntimeEnvironment.getApplication(), null)),
            { TimingPolicy(150_000, 0) }, 44100, Handler.Callback { events.add(it.what); true })
        helper.handler.obtainMessage(1, 1, 0, PrepareRequest(0, "t1")).sendToTarget()
        awaitEvent(PlaybackHelper.EVENT_PREPARED)
        // The file's own length (2 s) stands, as the catalog gives none.
        assertEquals(2000, helper.durationMs)

        helper.handler.obtainMessage(3, 1, 0).sendToTarget()
        advance(400)
        assertTrue(helper.playing && helper.positionMs > 0)
        helper.handler.obtainMessage(3, 0, 0).sendToTarget()
        advance(100)
        val paused = helper.positionMs
        advance(300)
        assertEquals(paused, helper.positionMs)

        helper.handler.obtainMessage(2, 1, 0, 1800L).sendToTarget()
        helper.handler.obtainMessage(3, 1, 0).sendToTarget()
        awaitEvent(PlaybackHelper.EVENT_ENDED)
        assertEquals(listOf(PlaybackHelper.EVENT_PREPARED, PlaybackHelper.EVENT_SEEKED, PlaybackHelper.EVENT_ENDED), events)
        helper.handler.sendEmptyMessage(8)
    }
}
