package unnamed

import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Looper
import android.os.PowerManager
import android.view.ViewGroup
import androidx.media3.cast.CastPlayer
import com.prirelin.retrotunes.MainActivity
import com.prirelin.retrotunes.catalog.ArtworkProvider
import com.prirelin.retrotunes.playback.RetroTunesPlaybackService
import java.io.File
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.CastReceiver

/**
 * Casting: the playback service's queue plays on a Cast device (a stand-in at an address of this machine), which
 * streams each track and its picture from the app's track server, and comes back to the local player.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CastQueueItemTest {
    @After
    fun stopGraph() {
        GlobalGraph.current = null
        CastRuntime.instance = null
    }

    @Test
    fun queuedTrackStreamsFromTheTrackServerAndComesBackTheSame() {
        val server = TrackStreamServer(null, null, ValueResolver(25.toByte()), null)
        try {
            val converter = TypedHolder(server)
            val metadata = MetadataBuilder().apply { title = "Stage 1"; artist = " " }
            val item = PlayerMediaItem("nes/a b", ClippingConfig(ClippingBuilder()), null, LiveConfig(LiveConfigBuilder()),
                ItemMetadata(metadata), RequestMeta.empty)
            val info = converter.toQueueItem(item).mediaInfo!!
            // the id is form-encoded, with spaces as %20 in the path
            assertEquals(server.start().url.toString() + "/track/nes%2Fa%20b.wav", info.contentUrl)
            assertEquals("Stage 1", info.s.getString("com.google.android.gms.cast.metadata.TITLE"))
            assertNull(info.s.getString("com.google.android.gms.cast.metadata.ARTIST"))
            assertSame(item, converter.toMediaItem(CastQueueItem(info)))
        } finally {
            server.stop()
        }
    }

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(25, TimeUnit.MILLISECONDS); Thread.sleep(5)
        }
        assertTrue(done())
    }

    /** The service as Android creates it, over a graph of a catalog of three tracks of a game with a picture. */
    private fun startService() = run {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(ResourceContextProvider::class.java)
        Robolectric.setupContentProvider(ArtworkProvider::class.java, "com.prirelin.retrotunes.artwork")
        val catalog = object : MusicRepository {
            override suspend fun hasGame(name: String) = false
            override suspend fun findListingByName(name: String): CatalogData? = null
            override suspend fun loadListing(trackId: String) = item(trackId)
            override suspend fun loadCatalogItems(ids: List<String>) = ids.map { item(it) }
            override fun listingsFlow() = emptyFlow<Any?>()
            override fun composersFlow() = emptyFlow<Any?>()
            override fun metaFlow() = emptyFlow<Any?>()
            fun item(id: String) = CatalogItem(TrackRecord(id, "Tune $id", 0, 0, null, null),
                GameDetails("g", "Game", emptyList(), null, null, null, "SMS", "SMS"), MediaSource("asset:tune.vgm", "VGM"))
        }
        val keys = SettingKeys(PlaybackServiceTest.store(app))
        val modes = PlaybackStore(keys)
        val queue = PlaybackQueueFile(File(app.filesDir, "queue"))
        val recent = object : SuspendDataSource {
            override fun requestSuspend(str: String, continuation: ContinuationBase?): Any? = null
            override fun getScope(): unnamed.Flow? = null
            override fun recentTrackIds() = flowOf(listOf<String>())
        }
        PlaybackServiceTest.publishGraph(app, catalog, keys, modes, queue, recent)
        // The Cast context is process-wide: the services of earlier tests are not to take this one's sessions.
        CastRuntime.instance = null
        Robolectric.buildService(RetroTunesPlaybackService::class.java).create()
    }

    @Test
    fun theQueuePlaysOnACastDeviceFromTheTrackServerAndComesBack() {
        val controller = startService()
        val service = controller.get()
        // Nothing throws: the session plays through the Cast player, the local player while no session runs.
        val player = service.mediaSession!!.impl.player as CastPlayer
        val server = service.trackStreamServer!!
        val wakeLock = service.castLocks!!.wakeLock as PowerManager.WakeLock
        val wifiLock = service.castLocks!!.wifiLock as WifiManager.WifiLock
        val art = Uri.parse("content://com.prirelin.retrotunes.artwork/SMS")
        player.setItems((1..3).map { MediaItemParser("t$it").apply { metadata = EntryMetadata("Tune t$it", null, null, art, null) } }, 1, 0L)
        player.prepareAsync()
        player.play()
        idleUntil { player.localPlayer.isPlaying }

        // The user picks a device at an address of this machine: the queue goes there, and the device fetches its item.
        val address = NetworkInterface.getNetworkInterfaces().asSequence().filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.asSequence() }.firstOrNull { it is Inet4Address } ?: InetAddress.getLoopbackAddress()
        val device = CastReceiver(address)
        val sessions = CastRuntime.instance!!.sessionManager
        sessions.startSession(device)
        assertFalse(player.localPlayer.isPlaying)
        assertEquals(listOf("t1", "t2", "t3"), device.queue.map { it.mediaInfo!!.contentId })
        assertEquals(1, device.currentIndex)
        assertTrue(device.playing && wakeLock.isHeld && wifiLock.isHeld)
        val base = server.server!!.url.toString()
        idleUntil { device.fetched.size == 2 }
        assertTrue(device.fetched[0].startsWith("$base/track/t2.wav 200 audio/wav "))
        assertTrue(device.fetched[0].substringAfterLast(' ').toLong() > 44)
        assertTrue(device.fetched[1].startsWith("$base/art/t2.png 200 image/png "))

        // Next, previous, pause and play go to the device.
        player.nextItem()
        assertEquals(2, device.currentIndex)
        assertEquals(2, player.currentWindowIndex)
        idleUntil { device.fetched.size == 4 }
        assertTrue(device.fetched[2].startsWith("$base/track/t3.wav 200 audio/wav"))
        player.previousItem()
        assertEquals(1, device.currentIndex)
        player.pausePlayback()
        assertFalse(device.playing)
        player.play()
        assertTrue(device.playing && player.isPlaying)

        // The session ends: the local player plays on at the device's track; the server stops and the locks go.
        sessions.endCurrentSession()
        assertEquals("t2", player.localPlayer.currentMediaItem.mediaId)
        idleUntil { player.localPlayer.isPlaying }
        assertNull(server.server)
        idleUntil { !wakeLock.isHeld && !wifiLock.isHeld }

        // Destroying the service while casting stops the server and lets the locks go.
        sessions.startSession(device)
        assertNotNull(server.server)
        controller.destroy()
        assertNull(server.server)
        assertFalse(wakeLock.isHeld || wifiLock.isHeld)
    }

    /**
     * From the app's start, a game's three tracks cast to a device: after Next and Previous the now-playing screen shows
     * the device's item's position and length (from the WAV it fetched), which the stopped local player lacks.
     */
    @Test
    @Config(application = com.prirelin.retrotunes.RetroTunesApplication::class)
    fun afterNextAndPreviousTheScreenShowsTheDevicesPositionAndLength() {
        Robolectric.setupContentProvider(ResourceContextProvider::class.java)
        val catalog = PlayerScreenTest.graph(CatalogRefresher::class.java) as CatalogRefresher
        PlayerScreenTest.first(catalog.flow)
        val music = File(RuntimeEnvironment.getApplication().filesDir, "imported-music").apply { mkdirs() }
        for (name in listOf("A", "B", "C")) File(music, "$name.vgm").writeBytes(NativePlaybackTest.tinyVgm("Tune $name", "Game One"))
        runBlocking { catalog.refresh() }
        CastRuntime.instance = null
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val service = Robolectric.buildService(RetroTunesPlaybackService::class.java).create()
        idleUntil { view.texts().contains("Game One") }
        NavigationHostTest.tap(view, "Game One")
        idleUntil { view.texts().contains("Tune A") }
        NavigationHostTest.tap(view, "Tune A")
        val player = service.get().mediaSession!!.impl.player as CastPlayer
        idleUntil { player.localPlayer.isPlaying }
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        NavigationHostTest.tap(view, "Open now playing")
        CastRuntime.instance!!.sessionManager.startSession(CastReceiver(InetAddress.getLoopbackAddress()))
        val device = player.receiver!!
        // Next twice: the device's Tune B, then Tune C, whose lengths only the device knows (the local player prepared Tune A alone).
        NavigationHostTest.tap(view, "Action next")
        idleUntil { view.texts().contains("\u25b6 Tune B") && view.texts().any { it.endsWith(" of 0:10") } }
        NavigationHostTest.tap(view, "Action next")
        idleUntil { view.texts().contains("\u25b6 Tune C") && view.texts().any { it.endsWith(" of 0:10") } }
        Thread.sleep(1000)
        NavigationHostTest.tap(view, "Pause")
        idleUntil { view.texts().contains("Play") }
        assertTrue(device.positionMs() >= 1000)
        assertTrue(view.texts().toString(), view.texts().contains(ChartLambda.clock(device.positionMs()) + " of 0:10"))
        // Previous, within the track's first seconds: the device's Tune B from its start.
        NavigationHostTest.tap(view, "Action previous")
        idleUntil { view.texts().containsAll(listOf("\u25b6 Tune B", "0:00 of 0:10")) }
        service.destroy()
    }
}
