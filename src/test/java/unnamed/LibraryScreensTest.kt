package unnamed

import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import com.prirelin.retrotunes.MainActivity
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Reflection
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
import org.robolectric.annotation.Config

/** The library's screens from the app's start, with an add-on's games on more consoles beside the bundled one. */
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
     * credits, an untitled track), a Master System game with no year or developer, a Game Boy and a Mega Drive game, seeds
     * the catalog again and shows MainActivity.
     */
    private fun start(): ComposeView {
        Robolectric.setupContentProvider(ResourceContextProvider::class.java)
        val alpha = vgm(0x8F, false)
        val beta = vgm(0x8D, true)
        val delta = vgm(0x8B, true)
        // A Game Boy sound file: its header (one track, loaded, started and played at 0x470, stack at 0xFFFE), then a RET.
        val gbs = ByteBuffer.allocate(0x71).order(ByteOrder.LITTLE_ENDIAN).put("GBS".toByteArray()).put(1).put(1).put(1)
            .putShort(0x470).putShort(0x470).putShort(0x470).putShort(0xFFFE.toShort()).put(0x70, 0xC9.toByte()).array()
        val manifest = """{"games":[{"id":"alpha","title":"Alpha Quest","titles":{"de":"Alpha-Abenteuer"},"aliases":["Alpha Saga"],
            "system":"GG","releaseYear":1991,"developer":"Dev A","publisher":"Pub A","composers":["Ann","Bob"],
            "sources":[{"fileName":"alpha.vgm","sha256":"${alpha.sha256Hex()}"}]},
            {"id":"beta","title":"Beta Run","system":"SMS","sources":[{"fileName":"beta.vgm","sha256":"${beta.sha256Hex()}"}]},
            {"id":"gamma","title":"Gamma Boy","system":"GB","sources":[{"fileName":"gamma.gbs","sha256":"${gbs.sha256Hex()}"}]},
            {"id":"delta","title":"Delta Drive","system":"MD","sources":[{"fileName":"delta.vgm","sha256":"${delta.sha256Hex()}"}]}]}"""
        val refresher = of(CatalogRefresher::class.java)
        // The start's own refresh ends (read off the main thread, which it may need) before the add-on is written.
        PlayerScreenTest.first(refresher.flow)
        runBlocking {
            val addons = of(AddonFileStore::class.java)
            addons.saveAddonFile("more", "nsf/alpha.vgm", alpha)
            addons.saveAddonFile("more", "nsf/beta.vgm", beta)
            addons.saveAddonFile("more", "nsf/gamma.gbs", gbs)
            addons.saveAddonFile("more", "nsf/delta.vgm", delta)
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

    /** On a phone's width, texts measured with real fonts: each section tab and each console of the Games section's row shows and opens. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun onAPhonesWidthEachTabAndConsoleShowsAndOpens() {
        val view = start()
        val consoles = listOf(null, Platform.GB, Platform.SMS, Platform.GG, Platform.MD).map { ResourceReader.getString(LibrarySectionLambda.consoleLabel(it)) }
        for (label in listOf("Consoles", "Tracks", "Favorites", "Playlist") + consoles) {
            assertTrue(label, NavigationHostTest.find(view.root, label, 0f, 0f)!!.let { it[2] > 0 && it[0] + it[2] / 2 <= view.width })
        }
        NavigationHostTest.tap(view, consoles[4])
        view.waitFor("Delta Drive")
        assertFalse(view.texts().contains("Alpha Quest"))
        NavigationHostTest.tap(view, "Playlist")
        view.waitFor("[Playlist]", "Export")
    }
}
