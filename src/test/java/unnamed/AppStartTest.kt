package unnamed

import android.view.ViewGroup
import com.prirelin.retrotunes.MainActivity
import com.prirelin.retrotunes.playback.RetroTunesPlaybackService
import kotlin.jvm.internal.Reflection
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app starts from its manifest: the graph is built, its singletons are shared, and the start tasks run. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /** The graph is process-wide: the next application of this sandbox starts its own. */
    @After
    fun stopGraph() {
        GlobalGraph.current = null
    }

    private fun <T : Any> ObjectGraph.of(type: Class<T>): T = type.cast(get(Reflection.getOrCreateKotlinClass(type), null, null))

    @Test
    fun startBuildsTheGraphAndRunsTheStartTasks() = runBlocking {
        Robolectric.setupContentProvider(ResourceContextProvider::class.java)
        val graph = GlobalGraph.current
        assertNotNull(graph)
        assertSame(graph.of(PlaybackCoordinator::class.java), graph.of(PlaybackCoordinator::class.java))
        assertNotNull(graph.of(RetroTunesWidgetController::class.java))
        withTimeout(20_000) {
            // The catalog refresh (StartupTask 15) reports its seeding; the user's database is opened (StartupHelper).
            assertNotNull(graph.of(CatalogRefresher::class.java).flow.first())
            assertTrue(graph.of(SessionManager::class.java).isReady())
        }
    }

    /**
     * The next start on a user.db whose schema hash no longer matches its version: the database cannot open, and the app
     * goes on without it: home lists the games, a game its tracks, a tap plays one (recording nothing, throwing nowhere),
     * Favorites says there are none, the Playlist section is empty and an import adds nothing.
     */
    @Test
    fun withoutItsUserDatabaseTheAppGoesOn() {
        val thrown = ArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> thrown.add(e) }
        try {
            Robolectric.setupContentProvider(ResourceContextProvider::class.java)
            val app = RuntimeEnvironment.getApplication()
            val first = GlobalGraph.current.of(SessionManager::class.java)
            PlayerScreenTest.first(GlobalGraph.current.of(CatalogRefresher::class.java).flow)
            assertTrue(runBlocking { first.isReady() })
            first.database.close()
            DatabaseConnection(app.getDatabasePath("user.db").path, false).also {
                TagSchema.execute(it, "UPDATE room_master_table SET identity_hash = 'changed'")
                it.close()
            }
            GlobalGraph.current = null
            app.onCreate()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
            val service = Robolectric.buildService(RetroTunesPlaybackService::class.java).create()
            PlayerScreenTest.waitFor("games") { "Sample Game" in view.texts() }
            NavigationHostTest.tap(view, "Sample Game")
            PlayerScreenTest.waitFor("tracks") { "Sample Tune" in view.texts() }
            NavigationHostTest.tap(view, "Sample Tune")
            val player = (service.get().mediaSession.impl.player as androidx.media3.cast.CastPlayer).localPlayer as RetroTunesPlayer
            PlayerScreenTest.waitFor("playing") { player.isPlaying && player.currentPosition > 0 }
            assertTrue(GlobalGraph.current.of(SessionManager::class.java).state.value is Unavailable)
            activity.onBackPressed()
            PlayerScreenTest.waitFor("home") { "Favorites" in view.texts() }
            NavigationHostTest.tap(view, "Favorites")
            val none = NavUi.string(StringResourceProvider3(13.toByte()))
            PlayerScreenTest.waitFor("no favorites") { none in view.texts() }
            assertEquals(emptyList<String>(), PlayerScreenTest.first(GlobalGraph.current.of(SuspendDataSource::class.java).recentTrackIds()))
            // The Playlist section is empty, its edits dropped.
            NavigationHostTest.tap(view, "Playlist")
            PlayerScreenTest.waitFor("empty playlist") { NavUi.string(StringResourceSource2(10)) in view.texts() }
            // An imported playlist's known track is added nowhere, and the outcome says so.
            val tune = (PlayerScreenTest.first(GlobalGraph.current.of(MusicRepository::class.java).listingsFlow()) as List<*>).first() as TrackEntry
            val file = java.io.File.createTempFile("playlist", ".m3u8").apply { writeText("#EXTM3U\nretrotunes:track:${tune.track.id}\n") }
            NavigationHostTest.tap(view, "Import")
            val request = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult.intent
            org.robolectric.Shadows.shadowOf(activity).receiveResult(request, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file)))
            PlayerScreenTest.waitFor("none imported") { "Playlist imported: 0" in view.texts().map { it.trim() } }
            service.destroy()
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), thrown)
    }
}
