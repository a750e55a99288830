/*
 * Drives the playlist screen in Robolectric in one of two ways: by hosting playlistScreen in a
 * bare ComposeView with its own PlaylistViewModel, or by starting MainActivity and opening its
 * Playlist section. fillPlaylist waits for the catalog and the user database and writes the ids
 * before any screen is built, so the rows are there on first load. Taps find text by walking the
 * composed layout tree with locate, then send a down and an up touch at that point. Waits poll the
 * main looper. The process-wide graph, and the service that showPlaylist starts, are torn down
 * after each test.
 */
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
    /**
     * Set only by showPlaylist. It stays null in tests that start no service, which the safe call
     * in stop allows.
     */
    private var service: org.robolectric.android.controller.ServiceController<*>? = null

    /** The graph and the service's session are process-wide: the next test starts its own. */
    @After
    fun stop() {
        service?.destroy()
        GlobalGraph.current = null
    }

    /**
     * Looks the type up in the graph by its Kotlin class and casts the result; any other object
     * from the graph fails with ClassCastException.
     */
    private fun <T : Any> ObjectGraph.of(type: Class<T>): T = type.cast(get(Reflection.getOrCreateKotlinClass(type), null, null))

    /** Where text is drawn in the view (its node's top-left), or null. */
    private fun locate(node: LayoutNode, text: String, x: Int, y: Int): IntArray? {
        // Offsets add up from the outer layer inward while each layer has a result. With layers at
        // (10, 20) then (5, 0), a node entered at (0, 0) is drawn at (15, 20). Children start from
        // this sum, so the search is depth first and returns the first match.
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

    private fun idleUntil(done: () -> Boolean) {
        // Each pass moves fake time 25 ms, while the 5 ms sleep lets other threads run. After 20 s
        // of wall time it returns without failing, leaving the caller's assertion to report.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(25, TimeUnit.MILLISECONDS); Thread.sleep(5)
        }
    }

    /** Taps text once it is on screen and laid out (under load a new row or button may come a pass later). */
    private fun tap(view: ComposeView, text: String) {
        // Waits for the text, then idles 100 ms more and locates it again, since a later layout
        // pass can move it.
        idleUntil { locate(view.root, text, 0, 0) != null }
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        val at = locate(view.root, text, 0, 0)!!
        // The touch lands one pixel inside the node's top-left corner; a down and an up at the
        // same point make a click.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 1f, at[1] + 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at[0] + 1f, at[1] + 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private lateinit var playlist: PlaylistTrackRepository
    private lateinit var controller: PlaybackController2
    private lateinit var entry: TrackEntry
    private val opened = ArrayList<String>()

    /** Starts the app and the playback service, puts the catalog's first track (then more ids) in the playlist and shows the screen. */
    private fun showPlaylist(vararg more: String): ComposeView {
        // The provider is set up first, before anything reads GlobalGraph.current.
        Robolectric.setupContentProvider(ResourceContextProvider::class.java)
        val graph = GlobalGraph.current
        val catalog = graph.of(MusicRepository::class.java)
        // null stands for the catalog's first track, which comes first in the playlist, followed
        // by the extra ids.
        entry = fillPlaylist(null, *more)
        // The host starts the playback service, as AppStart does; the UI's controller connects to it.
        service = Robolectric.buildService(com.prirelin.retrotunes.playback.RetroTunesPlaybackService::class.java).create()
        controller = graph.of(PlaybackController2::class.java)
        val model = PlaylistViewModel(graph.of(ErrorHandler::class.java) as ResetAction, catalog, controller)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeView(activity)
        // The player callback records player in opened, which tests use to see that navigation to
        // the player was asked for.
        view.setContent(ComposableLambda(1, true, ed1 { composer, _ ->
            playlistScreen(model, { Unit }, { opened.add("player") }, null, Session.EMPTY, composer as ComposerImpl, 0)
        }))
        activity.setContentView(view)
        // Waits until the first track's title is drawn, so the playlist's rows have loaded before
        // a test taps.
        idleUntil { entry.track.title in view.texts() }
        return view
    }

    /** Waits for the catalog and the user's database, then puts ids in the playlist (the catalog's first track where null); gives that track. */
    private fun fillPlaylist(vararg ids: String?): TrackEntry {
        val graph = GlobalGraph.current
        val sessions = graph.of(SessionManager::class.java)
        playlist = PlaylistTrackRepository(sessions.database as UserDatabase)
        return runBlocking {
            withTimeout(20_000) {
                // First the catalog flow must emit, then the user database must report ready; only
                // then are listings read and ids written.
                graph.of(CatalogRefresher::class.java).flow.first()
                // Thread.sleep blocks the test thread inside runBlocking until isReady returns
                // true.
                while (!sessions.isReady()) Thread.sleep(10)
                val entry = (graph.of(MusicRepository::class.java).listingsFlow().first() as List<*>).first() as TrackEntry
                // Ids are added in the order given, with null mapped to the first listing's track
                // id: ("one", null, "three") becomes one, that id, three.
                playlist.addTracks(ids.map { it ?: entry.track.id })
                entry
            }
        }
    }

    @Test
    fun showsThePlaylistsTracksAndATapPlaysFromIt() {
        val view = showPlaylist()
        val title = entry.track.title!!
        // The row shows the track's title and its game's title, and the screen offers Play all.
        assertTrue(view.texts().toString(), view.texts().containsAll(listOf(title, entry.gameTitle, "Play all")))

        // Tapping the row records the player navigation in opened and fills the controller's queue
        // starting from the tapped track.
        tap(view, title)
        idleUntil { opened.isNotEmpty() }
        assertEquals(listOf("player"), opened)
        idleUntil { (controller.getQueue().flow.value as PlayerState).queue.isNotEmpty() }
        assertEquals(entry.track.id, ((controller.getQueue().flow.value as PlayerState).queue.firstOrNull() as QueueItem?)?.id)
    }

    @Test
    fun arrangingMovesThePickedTrackDown() {
        // The playlist holds the first catalog track, then extra-track, which the catalog lacks
        // and which is found under a label starting with Track.
        val view = showPlaylist("extra-track")
        tap(view, "More")
        tap(view, "Arrange")
        idleUntil { "Done" in view.texts() }
        tap(view, entry.track.title!!)
        tap(view, "Move down")
        // Holds once the title is listed after the first Track label, that is, once the picked
        // track has moved below the extra one.
        val moved = { view.texts().indexOf(entry.track.title) > view.texts().indexOfFirst { it.startsWith("Track") } }
        idleUntil(moved)
        assertTrue(view.texts().toString(), moved())
    }

    /** From the app's start on the default small screen (320x470 dp), the home card's Playlist section: Clear asks, Cancel keeps, OK empties. */
    @Test
    fun clearFromTheHomeCardAsksFirst() {
        // Two ids with no catalog entry are written once the user database is ready, before
        // MainActivity starts.
        Robolectric.setupContentProvider(ResourceContextProvider::class.java)
        val sessions = GlobalGraph.current.of(SessionManager::class.java)
        runBlocking {
            while (!sessions.isReady()) Thread.sleep(10)
            PlaylistTrackRepository(sessions.database as UserDatabase).addTracks(listOf("one", "two"))
        }
        val activity = Robolectric.buildActivity(com.prirelin.retrotunes.MainActivity::class.java).setup().get()
        // MainActivity's content view holds the ComposeView as its first child.
        val view = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        NavigationHostTest.tap(view, "Playlist")
        idleUntil { view.texts().count { it.startsWith("Track") } == 2 }
        // True while the confirmation text is shown.
        val asking = { view.texts().any { it.startsWith("Playlist clear question") } }
        NavigationHostTest.tap(view, "More")
        NavigationHostTest.tap(view, "Clear")
        assertTrue(view.texts().toString(), asking())
        NavigationHostTest.tap(view, "Cancel")
        // Cancel closes the question and leaves both rows in place.
        assertTrue(view.texts().toString(), !asking() && view.texts().containsAll(listOf("Track 1", "Track 2")))

        NavigationHostTest.tap(view, "More")
        NavigationHostTest.tap(view, "Clear")
        // OK empties the playlist, and the section then shows its empty text.
        NavigationHostTest.tap(view, "OK")
        idleUntil { view.texts().any { it.startsWith("Playlist empty") } }
        assertTrue(view.texts().toString(), !asking() && "Track 1" !in view.texts())
        // The player screen opened from the emptied section still shows its Play, Repeat and
        // Shuffle controls.
        NavigationHostTest.tap(view, "Open now playing")
        assertTrue(view.texts().toString(), view.texts().containsAll(listOf("Play", "Repeat", "Shuffle")))
    }

    /** From MainActivity: Playlist -> More -> Share starts the share sheet with the playlist as M3U text. */
    @Test
    fun shareStartsTheShareSheet() {
        Robolectric.setupContentProvider(ResourceContextProvider::class.java)
        val controller = Robolectric.buildActivity(com.prirelin.retrotunes.MainActivity::class.java).setup()
        val activity = controller.get()
        val view = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        // Waits for the home screen's sample game before writing to the playlist.
        idleUntil { "Sample Game" in view.texts() }
        val sessions = GlobalGraph.current.of(SessionManager::class.java)
        runBlocking { sessions.isReady(); PlaylistTrackRepository(sessions.database as UserDatabase).addTracks(listOf("one", "two")) }
        tap(view, "Playlist")
        tap(view, "More")
        tap(view, "Share")
        var started: android.content.Intent? = null
        // The share sheet's start is read from the activity's shadow; polling goes on until one is
        // recorded or the wait runs out.
        idleUntil { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(android.content.Intent.ACTION_CHOOSER, started!!.action)
        val text = started!!.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)!!.getStringExtra(android.content.Intent.EXTRA_TEXT)!!
        // Each id appears as its own track line in the shared M3U text.
        assertTrue(text, text.contains("retrotunes:track:one\n") && text.contains("retrotunes:track:two\n"))
        // Pauses, stops and destroys the activity so it does not outlive the test.
        controller.pause().stop().destroy()
    }

    /** MainActivity with the playlist holding ids (the catalog's first track where null) and its Playlist section shown. */
    private fun startWithPlaylist(vararg ids: String?): Triple<org.robolectric.android.controller.ActivityController<com.prirelin.retrotunes.MainActivity>, ComposeView, TrackEntry> {
        Robolectric.setupContentProvider(ResourceContextProvider::class.java)
        // Writing the ids before MainActivity starts makes the Playlist section load with them.
        val entry = fillPlaylist(*ids)
        val controller = Robolectric.buildActivity(com.prirelin.retrotunes.MainActivity::class.java).setup()
        val view = controller.get().findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        idleUntil { "Sample Game" in view.texts() }
        NavigationHostTest.tap(view, "Playlist")
        return Triple(controller, view, entry)
    }

    /** From MainActivity: the rows are numbered 1, 2, 3 in the playlist's order, and again so after a move. */
    @Test
    fun rowsAreNumberedInPlaylistOrder() {
        val (controller, view, entry) = startWithPlaylist("one", null, "three")
        // matches needs the whole text to be one digit, so only single-digit texts count, which
        // covers the row numbers 1 to 3 here.
        val numbers = { view.texts().filter { it.matches(Regex("[0-9]")) } }
        // Track 3 appearing means the last row has loaded.
        idleUntil { "Track 3" in view.texts() }
        assertEquals(view.texts().toString(), listOf("1", "2", "3"), numbers())
        NavigationHostTest.tap(view, "More")
        NavigationHostTest.tap(view, "Arrange")
        idleUntil { "Done" in view.texts() }
        tap(view, entry.track.title!!)
        // Moves the first catalog track up one row; Done then leaves arrange mode.
        NavigationHostTest.tap(view, "Move up")
        NavigationHostTest.tap(view, "Done")
        // moved holds once the title is listed before the Track 2 label. The numbers must still
        // read 1, 2, 3 in order afterwards.
        val moved = { view.texts().indexOf(entry.track.title) < view.texts().indexOf("Track 2") }
        idleUntil { "Track 2" in view.texts() && moved() }
        assertTrue(view.texts().toString(), moved() && numbers() == listOf("1", "2", "3"))
        controller.pause().stop().destroy()
    }

    /** From MainActivity: the Playlist section shows each export's and import's outcome, the next replacing the last. */
    @Test
    fun exportAndImportOutcomesAreShown() {
        val (controller, view, entry) = startWithPlaylist("one", "two")
        val activity = controller.get()
        val file = java.io.File.createTempFile("playlist", ".m3u8")
        val shown = { view.texts().map { it.trim() } }
        // Taps the label and checks the picker request it started. It answers with RESULT_OK and
        // the temp file's uri, then waits until every outcome text is shown. Texts are trimmed
        // before comparing.
        fun pick(label: String, action: String, vararg outcome: String) {
            NavigationHostTest.tap(view, label)
            val request = shadowOf(activity).nextStartedActivityForResult
            assertEquals(action, request.intent.action)
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file)))
            idleUntil { shown().containsAll(outcome.toList()) }
            assertTrue(shown().toString(), shown().containsAll(outcome.toList()))
        }
        // Exporting the two ids gives a count of 2.
        pick("Export", android.content.Intent.ACTION_CREATE_DOCUMENT, "Playlist exported: 2")
        // The rewritten file names the first catalog track in place of one, keeps two, and gains a
        // third track line for three.
        file.writeText(file.readText().replace("retrotunes:track:one", "retrotunes:track:${entry.track.id}") + "retrotunes:track:three\n")
        // Only the first catalog track is both known to the catalog and new to the playlist, so 1
        // is imported. two and three, unknown to the catalog, are the 2 missing.
        pick("Import", android.content.Intent.ACTION_OPEN_DOCUMENT, "Playlist imported: 1", "Playlist missing: 2")
        // Imported again, the track already in the playlist is not added twice.
        pick("Import", android.content.Intent.ACTION_OPEN_DOCUMENT, "Playlist imported: 0", "Playlist missing: 2")
        file.writeText("hello")
        // A file that is no playlist shows the error text.
        pick("Import", android.content.Intent.ACTION_OPEN_DOCUMENT, "Playlist error not a playlist")
        // The error replaces the earlier import and export outcomes, so none of them remains on
        // screen.
        assertTrue(shown().toString(), shown().none { it.startsWith("Playlist imported") || it.startsWith("Playlist exported") })
        controller.pause().stop().destroy()
    }
}
