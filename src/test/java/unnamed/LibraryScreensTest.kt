package unnamed

import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import com.prirelin.retrotunes.MainActivity
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Reflection
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The library's screens from the app's start, with an add-on's games on a second console beside the bundled one. */
@RunWith(RobolectricTestRunner::class)
class LibraryScreensTest {
    private var service: org.robolectric.android.controller.ServiceController<*>? = null
    private val locale = java.util.Locale.getDefault()

    /** The graph, the chosen language and the service's session are process-wide: the next test starts its own. */
    @After
    fun stop() {
        service?.destroy()
        java.util.Locale.setDefault(locale)
        LocaleStore.localeState.value = null
        GlobalGraph.current = null
    }

    private fun <T : Any> of(type: Class<T>): T = type.cast(GlobalGraph.current.get(Reflection.getOrCreateKotlinClass(type), null, null))

    /** A tiny VGM of its own (by one data byte); without its GD3 tag its track has no title. */
    private fun vgm(mark: Int, titled: Boolean) = NativePlaybackTest.tinyVgm().also { bytes ->
        bytes[0x41] = mark.toByte()
        if (!titled) ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).putInt(0x14, 0)
    }

    /** Drags the screen up until text is in view, as a user would, then taps it. */
    private fun ComposeView.scrollAndTap(text: String) {
        val y = NavigationHostTest.find(root, text, 0f, 0f)!![1]
        if (y > height / 2f) {
            val from = height * 0.75f
            val to = from - y + height / 2f
            for ((action, at) in listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to)) {
                dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5f, at, 0))
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
        NavigationHostTest.tap(this, text)
    }

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(25, TimeUnit.MILLISECONDS); Thread.sleep(5)
        }
    }

    private fun ComposeView.waitFor(vararg texts: String) {
        idleUntil { texts().containsAll(texts.toList()) }
        assertTrue(texts().toString(), texts().containsAll(texts.toList()))
    }

    /**
     * Installs an add-on as AddonManager leaves one (its manifest and music) with a Game Gear game (a German title, an alias,
     * credits, an untitled track) and a Master System game with no year or developer, seeds the catalog again and shows
     * MainActivity.
     */
    private fun start(): ComposeView {
        Robolectric.setupContentProvider(ResourceContextProvider::class.java)
        val alpha = vgm(0x8F, false)
        val beta = vgm(0x8D, true)
        val manifest = """{"games":[{"id":"alpha","title":"Alpha Quest","titles":{"de":"Alpha-Abenteuer"},"aliases":["Alpha Saga"],
            "system":"GG","releaseYear":1991,"developer":"Dev A","publisher":"Pub A","composers":["Ann","Bob"],
            "sources":[{"fileName":"alpha.vgm","sha256":"${alpha.sha256Hex()}"}]},
            {"id":"beta","title":"Beta Run","system":"SMS","sources":[{"fileName":"beta.vgm","sha256":"${beta.sha256Hex()}"}]}]}"""
        runBlocking {
            val refresher = of(CatalogRefresher::class.java)
            refresher.flow.first()
            val addons = of(AddonFileStore::class.java)
            addons.saveAddonFile("more", "nsf/alpha.vgm", alpha)
            addons.saveAddonFile("more", "nsf/beta.vgm", beta)
            addons.saveAddonFile("more", "manifest.json", manifest.toByteArray())
            addons.saveAddonFile("more", "addon.json", "{\"id\":\"more\"}".toByteArray())
            refresher.refresh()
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        view.waitFor("Alpha Quest", "Beta Run", "Sample Game")
        return view
    }

    @Test
    fun theGameScreenShowsItsDetailsPlaysItAndMarksFavoritesInTheChosenLanguage() {
        val view = start()
        service = Robolectric.buildService(com.prirelin.retrotunes.playback.RetroTunesPlaybackService::class.java).create()
        NavigationHostTest.tap(view, "Alpha Quest")
        val label = { entry: () -> Any? -> NavUi.string(entry) }
        view.waitFor("Alpha Quest", label(StringResourceProvider3(6)), label(StringResourceProvider5(1)), label(StringResourceProvider2(13)),
            "Dev A", label(StringResourceProvider2(25)), "Pub A", label(StringResourceProvider3(0)), "1991", label(StringResourceProvider2(6)),
            "Ann, Bob", label(StringResourceProvider2(19)), "Alpha-Abenteuer, Alpha Saga", "Play all", "Track 1", "\u2606")

        NavigationHostTest.tap(view, label(ValueProvider(21)))
        view.waitFor(label(StringResourceSource2(13)))
        view.scrollAndTap("Play all")
        val controller = of(PlaybackController2::class.java)
        val queue = { (controller.getQueue().flow.value as PlayerState).queue.map { (it as QueueItem).id } }
        idleUntil { queue().isNotEmpty() }
        assertEquals(1, queue().size)
        assertTrue(queue()[0].startsWith(vgm(0x8F, false).sha256Hex().take(16)))
        NavigationHostTest.tap(view, "\u2606")
        view.waitFor("\u2605")
        // The Favorites section lists the game and its track.
        (view.context as MainActivity).onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        NavigationHostTest.tap(view, "Favorites")
        view.waitFor("Alpha Quest", "Track 1")

        // Chosen in the settings, German: the game screen's title follows, the catalog's title among the others.
        NavigationHostTest.tap(view, "Settings")
        NavigationHostTest.tap(view, "Deutsch")
        (view.context as MainActivity).onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        NavigationHostTest.tap(view, "Games")
        view.waitFor("Alpha-Abenteuer")
        NavigationHostTest.tap(view, "Alpha-Abenteuer")
        view.waitFor("Alpha-Abenteuer", "Alpha Quest, Alpha Saga")
    }

    @Test
    fun theConsolesSectionOpensAConsolesGamesAndTheGamesSectionFiltersThem() {
        val view = start()
        NavigationHostTest.tap(view, "Consoles")
        view.waitFor("Master system", "2 games", "Game gear", "1 game")
        NavigationHostTest.tap(view, "Game gear")
        view.waitFor("[Games]", "Alpha Quest")
        assertFalse(view.texts().contains("Beta Run"))
        // All consoles again, by year: the game with none is under group_unknown.
        NavigationHostTest.tap(view, "Con")
        NavigationHostTest.tap(view, "Year")
        view.waitFor("1990", "1991", "Unknown", "Beta Run")
        NavigationHostTest.tap(view, "Master system")
        view.waitFor("Sample Game")
        assertFalse(view.texts().contains("Alpha Quest"))
        // Text matching only another console's game keeps every console in the row, so all can be chosen again.
        NavigationHostTest.tap(view, NavUi.string(StringResourceProvider4(3)))
        view.onCreateInputConnection(android.view.inputmethod.EditorInfo()).commitText("alpha", 1)
        view.waitFor("alpha", "Con", "Game gear", "Master system")
        NavigationHostTest.tap(view, "Con")
        view.waitFor("Alpha Quest")
        // An untitled track is named by its own position.
        NavigationHostTest.tap(view, "Tracks")
        view.waitFor("Track 1 - Alpha Quest")
    }
}
