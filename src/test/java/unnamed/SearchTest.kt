/*
 * Drives searching in MainActivity over two games: the bundled sample, and one made by writing a
 * tiny VGM into the imported-music folder and refreshing the catalog. Input arrives three ways:
 * key events built from a virtual keyboard map, text committed through the view's input
 * connection, and delete key presses. Labels come from NavUi.string with the resource providers
 * shown. Each wait polls the main looper and then asserts, so a missed label fails with the texts
 * on screen. The process-wide graph is cleared after each test.
 */
package unnamed

import android.os.Looper
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.prirelin.retrotunes.MainActivity
import com.prirelin.retrotunes.playback.RetroTunesPlaybackService
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Reflection
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Searching from MainActivity: the search screen's field takes typing and lists what matches; the sections' filter fields filter. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @After
    fun stopGraph() {
        GlobalGraph.current = null
    }

    /**
     * Fetches the type from the current graph by its Kotlin class and casts the result.
     */
    private fun <T : Any> of(type: Class<T>): T = type.cast(GlobalGraph.current.get(Reflection.getOrCreateKotlinClass(type), null, null))

    private lateinit var activity: MainActivity
    private lateinit var view: ComposeView

    /** MainActivity over two games: the bundled sample and a music file imported beside it (its tags: Test Tune of Test Game). */
    private fun start() {
        Robolectric.setupContentProvider(ResourceContextProvider::class.java)
        runBlocking {
            withTimeout(20_000) {
                // The first catalog load is awaited before the file is written, and the refresh
                // after the write brings the new file in as the second game.
                of(CatalogRefresher::class.java).flow.first()
                File(RuntimeEnvironment.getApplication().filesDir, "imported-music").apply { mkdirs() }
                    .resolve("test.vgm").writeBytes(NativePlaybackTest.tinyVgm())
                of(CatalogRefresher::class.java).refresh()
            }
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
    }

    /**
     * Polls up to 400 passes of 25 ms fake time and a 5 ms sleep until the text's presence equals
     * shown, then asserts it. With shown false it waits for the text to go away.
     */
    private fun idleUntil(text: String, shown: Boolean = true) {
        for (i in 0 until 400) {
            if ((text in view.texts()) == shown) break
            shadowOf(Looper.getMainLooper()).idleFor(25, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
        assertEquals(text + " in " + view.texts(), shown, text in view.texts())
    }

    private fun tap(label: String) {
        idleUntil(label)
        NavigationHostTest.tap(view, label)
    }

    /** Types text on the activity's keyboard, as a user would. */
    private fun type(text: String) {
        // The virtual keyboard map turns each character into down and up key events, adding shift
        // for capitals such as the T of tesT.
        for (event in KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            activity.dispatchKeyEvent(event)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun key(code: Int) {
        // A single press is a down then an up; the main looper then runs what the press queued.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theSearchFieldTakesTypingAndListsTheGamesAndTracksThatMatch() {
        start()
        tap(NavUi.string(ValueProvider(28)))
        val placeholder = NavUi.string(StringResourceProvider4(24))
        idleUntil(NavUi.string(StringResourceProvider4(16)))
        tap(placeholder)
        assertTrue(view.onCheckIsTextEditor())
        // Mixed-case tesT still finds Test Game and its track, so matching ignores case.
        type("tesT")
        idleUntil("Test Game")
        idleUntil("Test Tune - Test Game")
        val heading = NavUi.string(StringResourceProvider4(12))
        // Reading from the field on, the five texts are the typed text, a heading, the game, a
        // second heading and the track, in that order.
        assertEquals(listOf("tesT", heading, "Test Game", NavUi.string(StringResourceProvider4(29)), "Test Tune - Test Game"),
            view.texts().dropWhile { it != "tesT" }.take(5))
        // A keyboard commits text through the view's input connection; nothing matches, then backspace takes it back.
        view.onCreateInputConnection(EditorInfo()).commitText("x", 1)
        // With tesTx nothing matches, and the label shown for that case appears.
        idleUntil(NavUi.string(StringResourceProvider4(20)))
        assertFalse("Test Game" in view.texts())
        // One delete removes the x and the matches return.
        key(KeyEvent.KEYCODE_DEL)
        idleUntil("Test Game")
        // Four more deletes empty the field, so the placeholder comes back.
        repeat(4) { key(KeyEvent.KEYCODE_DEL) }
        idleUntil(placeholder)
        type("sample")
        tap("Sample Game")
        idleUntil("Sample Tune")
        // Opening the game leaves search: its track is shown and the placeholder is gone.
        assertFalse(placeholder in view.texts())
    }

    @Test
    fun aTapOnATrackFoundPlaysIt() {
        start()
        // The service is created before the tap, so the queue that the tap sets can be read from
        // the controller.
        val service = Robolectric.buildService(RetroTunesPlaybackService::class.java).create()
        tap(NavUi.string(ValueProvider(28)))
        tap(NavUi.string(StringResourceProvider4(24)))
        type("tune")
        tap("Test Tune - Test Game")
        val controller = of(PlaybackController2::class.java)
        // Polls up to 400 passes until the queue has items.
        for (i in 0 until 400) {
            if ((controller.getQueue().state.value as PlayerState).queue.isNotEmpty()) break
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(25, TimeUnit.MILLISECONDS)
        }
        val player = controller.getQueue().state.value as PlayerState
        // Both tracks match; the queue holds them, from the one tapped.
        assertEquals(2, player.queue.size)
        // The current item is the imported file's track: its id starts with the first 16
        // characters of the hash of those bytes.
        assertTrue(player.currentItem().id.startsWith(ContentHash.hash(NativePlaybackTest.tinyVgm()).take(16)))
        service.destroy()
    }

    @Test
    fun theGamesAndTracksSectionsFilterByTheirFields() {
        start()
        idleUntil("Test Game")
        tap(NavUi.string(StringResourceProvider4(3)))
        // SAMPLE keeps Sample Game and hides Test Game.
        type("SAMPLE")
        idleUntil("SAMPLE")
        assertTrue("Sample Game" in view.texts())
        assertFalse("Test Game" in view.texts())
        // Adding x leaves SAMPLEx, which matches nothing.
        type("x")
        idleUntil(NavUi.string(StringResourceProvider4(20)))
        // The Tracks section lists the sample's track and has its own filter field.
        tap("Tracks")
        idleUntil("Sample Tune - Sample Game")
        tap(NavUi.string(StringResourceSource3(13)))
        // Text committed through the input connection filters like typed keys: test hides the
        // sample's track and keeps the test one.
        view.onCreateInputConnection(EditorInfo()).commitText("test", 1)
        idleUntil("test")
        idleUntil("Sample Tune - Sample Game", shown = false)
        assertTrue("Test Tune - Test Game" in view.texts())
    }
}
