package unnamed

import android.content.Context
import android.content.Intent
import com.prirelin.retrotunes.widget.WidgetActionReceiver
import android.os.Looper
import com.prirelin.retrotunes.playback.RetroTunesPlaybackService
import java.io.File
import java.util.Collections
import java.util.concurrent.TimeUnit
import java.util.function.Supplier
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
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
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
/** The playback service starts over the graph, restores the queue and modes kept last, plays them (also from the widget) and keeps what changes. */
class PlaybackServiceTest {
    /** The graph this test publishes is process-wide: a later test that starts the application needs it cleared. */
    @After
    fun stopGraph() {
        GlobalGraph.current = null
    }

    private val catalog = object : MusicRepository {
        override suspend fun hasGame(name: String) = false
        override suspend fun findListingByName(name: String): CatalogData? = null
        override suspend fun loadListing(trackId: String) = item(trackId)
        override suspend fun loadCatalogItems(ids: List<String>): List<CatalogItem?> = ids.map { if (it == "gone") null else item(it) }
        override fun listingsFlow() = emptyFlow<Any?>()
        override fun composersFlow() = emptyFlow<Any?>()
        override fun metaFlow() = emptyFlow<Any?>()
        fun item(id: String) = CatalogItem(TrackRecord(id, "Tune $id", 0, 0, null, null),
            GameDetails("g", "Game", emptyList(), null, null, null, null, "SMS"), MediaSource("asset:tune.vgm", "VGM"))
    }
    private val played = Collections.synchronizedList(ArrayList<String>())

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 8000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(25, TimeUnit.MILLISECONDS); Thread.sleep(5)
        }
        assertTrue(done())
    }

    @Test
    fun restoresPlaysAndKeepsTheQueue() {
        val app = RuntimeEnvironment.getApplication()
        val keys = SettingKeys(store(app))
        val modes = PlaybackStore(keys)
        val queue = PlaybackQueueFile(File(app.filesDir, "queue"))
        runBlocking {
            queue.select(PageSelection(2, listOf("t1", "gone", "t2")))
            modes.save(PlaybackMode(RepeatSetting.ALL, false))
        }
        val recent = object : SuspendDataSource {
            override fun requestSuspend(str: String, continuation: ContinuationBase?): Any? = played.add(str)
            override fun getScope(): unnamed.Flow? = null
            override fun recentTrackIds() = flowOf(listOf<String>())
        }
        publishGraph(app, catalog, keys, modes, queue, recent)

        val controller = Robolectric.buildService(RetroTunesPlaybackService::class.java).create()
        val player = controller.get().mediaSession!!.impl.player as StatePlayer
        // The tracks the catalog still has, at the one current when kept; repeat all and no shuffle.
        idleUntil { player.mediaItemCount == 2 && player.getRepeatMode() == 2 }
        assertEquals(listOf("t1", "t2"), (0..1).map { player.getMediaItemAt(it).mediaId })
        assertEquals(1, player.currentWindowIndex)
        assertEquals("Tune t2", player.mediaMetadata.title)

        player.play()
        idleUntil { player.playbackState.toInt() == 3 && player.currentPosition > 0 }
        // Moving on is kept as the queue's current item, and the track is reported as played.
        player.seekToItem(0)
        idleUntil { runBlocking { queue.selection() } == PageSelection(0, listOf("t1", "t2")) && "t1" in played }
        // The widget's shuffle button reaches the playing player, and its new mode is kept.
        app.sendBroadcast(Intent("com.prirelin.retrotunes.widget.SHFL").setClass(app, WidgetActionReceiver::class.java))
        idleUntil { player.shuffleModeEnabled && runBlocking { modes.loadModes().value } == true }

        // The UI's controller connects to this session, shows its queue and sends its commands to the player.
        val ui = PlaybackController(app)
        idleUntil { ui.player != null && (ui.getQueue().value as PlayerState).queue.size == 2 }
        assertEquals(listOf("t1", "t2"), (ui.getQueue().value as PlayerState).queue.map { (it as QueueItem).id })
        ui.setRepeatMode(1)
        idleUntil { player.currentWindowIndex == 1 && (ui.getQueue().value as PlayerState).currentIndex == 1 }
        controller.destroy()
        // The service's end releases its player: the local player's playback thread ends.
        val local = ((player as? androidx.media3.cast.CastPlayer)?.localPlayer ?: player) as RetroTunesPlayer
        idleUntil { !local.playbackHelper.playbackThread.isAlive }
    }

    /** With no service running, the widget's play starts the service with a media button; it plays the queue kept last. */
    @Test
    @Config(application = com.prirelin.retrotunes.RetroTunesApplication::class)
    fun theWidgetsPlayStartsTheServiceAndPlays() {
        Robolectric.setupContentProvider(ResourceContextProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        PlayerScreenTest.first((PlayerScreenTest.graph(CatalogRefresher::class.java) as CatalogRefresher).flow)
        // The bundled sample's one track (its file's hash, song 0).
        runBlocking { (PlayerScreenTest.graph(PageSource::class.java) as PageSource).select(PageSelection(0, listOf("6c97e68a045ca4ee-0"))) }
        // Play is tapped once the widget shows the kept track.
        val widget = PlayerScreenTest.graph(RetroTunesWidgetController::class.java) as RetroTunesWidgetController
        idleUntil { widget.stateFlow.value?.info != null }
        app.sendBroadcast(Intent("com.prirelin.retrotunes.widget.PLAY_PAUSE").setClass(app, WidgetActionReceiver::class.java))
        var intent: Intent? = null
        idleUntil { intent = shadowOf(app).nextStartedService ?: intent; intent?.action == Intent.ACTION_MEDIA_BUTTON }
        val service = Robolectric.buildService(RetroTunesPlaybackService::class.java, intent).create().startCommand(0, 1)
        val player = service.get().mediaSession!!.impl.player
        idleUntil { player.isPlaying() && player.currentPosition > 0 }
        service.destroy()
    }

    companion object {
        /** Publishes the playback service's graph: [catalog], the kept [keys], [modes] and [queue], and [recent] as the recent tracks. */
        fun publishGraph(app: Context, catalog: MusicRepository, keys: SettingKeys, modes: PlaybackStore, queue: PlaybackQueueFile, recent: SuspendDataSource) {
            val module = go2()
            fun bind(type: KClass<*>, value: Any) =
                module.a(oa4(jv(ScopeRegistry.rootScopeQualifier, type, null, { _: Any?, _: Any? -> value }, xy1.Singleton)))
            bind(FormatDecoder::class, ExtraDecoder())
            bind(AssetResolver::class, object : AssetResolver {
                override suspend fun loadBundle(uri: PackageRef) = NativePlaybackTest.tinyVgm()
            })
            bind(ItemConverter::class, ItemConverter(catalog, ItemGateway(app, null)))
            bind(PreferencesRepository::class, PreferencesRepository(keys))
            bind(ResultLoader::class, modes)
            bind(PageSource::class, queue)
            bind(MusicRepository::class, catalog)
            bind(SuspendDataSource::class, recent)
            bind(BrowseTree::class, BrowseTree(CatalogRepository(com.prirelin.retrotunes.core.database.CatalogDatabase_Impl(), SharedFlowSource("en")), object : NetworkSource {
                override fun favoriteGameIds() = flowOf(listOf<String>())
                override fun favoriteTrackIds() = flowOf(listOf<String>())
            }, recent, object : ContextProvider {
                override val context = Supplier<Context> { app }
            }, MainScope(), ArtworkDirectory("art")))
            bind(RetroTunesWidgetController::class, RetroTunesWidgetController(app,
                WidgetUpdater(queue.state, modes.playbackSettings, flowOf(setOf()), { null }),
                ArtworkLoader(AssetReader(app.assets), Repository(2, Any(), Any::class.java, "original", "", 0, 0)),
                modes, PreferencesRepository(keys), queue, MainScope()))
            bind(CoroutineScope::class, ScopeFactory.newScope(Dispatchers.IO))
            GlobalGraph.current = ObjectGraph().apply { loadModules(listOf(module)) }
        }
        fun store(app: Context): PreferenceStore = PreferenceStoreFactory.create(null, Collections.emptyList<Any>(), null,
            DataStoreActor(PathProducer(File(app.filesDir, "retrotunes.preferences_pb").absolutePath, 0), 1))
    }
}
