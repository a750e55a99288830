/*
 * Plays a two-item queue through a RetroTunesPlayer built by hand. A fake catalog resolves any id
 * to one track named Tune with an asset source, and a fake file loader returns the same tiny VGM
 * bundle for any reference. The test advances the main looper in small fake-time slices with short
 * real sleeps, and each wait is bounded by a wall-clock deadline. It checks that the position
 * grows while playing, stands still while paused, and that the queue moves to its second item and
 * then ends.
 */
package unnamed

import android.os.Looper
import com.prirelin.retrotunes.playback.RetroTunesPlaybackService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
/** The player plays a queue: position advances, pause holds it, the next track follows, the queue ends. */
class RetroTunesPlayerTest {
    private val catalog = object : MusicRepository {
        override suspend fun hasGame(name: String) = false
        override suspend fun findListingByName(name: String): CatalogData? = null
        override suspend fun loadListing(trackId: String) = CatalogItem(
            TrackRecord(trackId, "Tune", 0, 0, null, null),
            GameDetails("g", "Game", emptyList(), null, null, null, null, "SMS"),
            MediaSource("asset:tune.vgm", "VGM"))
        // Returns one null per id, so the list keeps the size of ids.
        override suspend fun loadCatalogItems(ids: List<String>): List<CatalogItem?> = ids.map { null }
        override fun listingsFlow() = emptyFlow<Any?>()
        override fun composersFlow() = emptyFlow<Any?>()
        override fun metaFlow() = emptyFlow<Any?>()
    }
    private val files = object : AssetResolver {
        override suspend fun loadBundle(uri: PackageRef) = NativePlaybackTest.tinyVgm()
    }
    /**
     * Runs ms / 25 slices, truncated: advance(100) is 4 slices, advance(30) only 1. Each slice
     * moves fake time 25 ms and sleeps 5 ms of real time.
     */
    private fun advance(ms: Long) = repeat((ms / 25).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(25, TimeUnit.MILLISECONDS); Thread.sleep(5)
    }

    @Test
    fun plays() {
        val app = RuntimeEnvironment.getApplication()
        // get() without create() gives the service instance without running its onCreate.
        val service = Robolectric.buildService(RetroTunesPlaybackService::class.java).get()
        val player = RetroTunesPlayer(service, ExtraDecoder(), files, ItemConverter(catalog, ItemGateway(app, null)),
            DispatchTask(PreferencesRepository(SettingKeys(PlaybackServiceTest.store(app))), 9))
        player.setMediaItemsInternal(listOf(MediaItemParser("t1"), MediaItemParser("t2")), 0, 0)
        player.prepare(); player.invalidateState()
        player.play()
        val t0 = System.currentTimeMillis()
        // Waits at most 5 s of wall time for the state the next assertion expects, then plays on
        // 400 ms more so the position can move past 0.
        while (player.playbackState.toInt() != 3 && System.currentTimeMillis() < t0 + 5000) advance(25)
        advance(400)
        assertEquals(3, player.playbackState.toInt())
        assertTrue(player.currentPosition > 0)
        player.pausePlayback()
        // A state update sent before the pause may still move the position once: wait until it stands.
        var p = -1L
        val settle = System.currentTimeMillis() + 5000
        // Reads the position, advances 100 ms and repeats until two reads agree, bounded by 5 s.
        while (player.currentPosition != p && System.currentTimeMillis() < settle) { p = player.currentPosition; advance(100) }
        advance(300)
        assertEquals(p, player.currentPosition)
        player.play()
        val until = System.currentTimeMillis() + 8000
        // The second track must be reached within 8 s, and the end within a further 8 s past that
        // deadline.
        while (player.playlist.currentIndex() != 1 && System.currentTimeMillis() < until) advance(100)
        assertEquals(1, player.playlist.currentIndex())
        while (player.playbackState.toInt() != 4 && System.currentTimeMillis() < until + 8000) advance(100)
        assertEquals(4, player.playbackState.toInt())
        player.release()
    }
}
