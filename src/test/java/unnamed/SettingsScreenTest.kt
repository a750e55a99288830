package unnamed

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import kotlin.jvm.internal.Reflection
import kotlinx.coroutines.async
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The settings screen from the app's start: it shows its texts, and a tapped choice reaches the model and the stored settings. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @After
    fun stopGraph() {
        GlobalGraph.current = null
    }

    /** The middle of the node showing text, wherever the screen laid it out. */
    private fun find(node: LayoutNode, text: String, x0: Float, y0: Float): FloatArray? {
        var x = x0
        var y = y0
        var last: LayoutNode.Layer? = null
        var layer: LayoutNode.Layer? = node.outer
        while (layer != null && layer.result != null) {
            x += layer.x; y += layer.y; last = layer; layer = layer.inner
        }
        last ?: return null
        if (node.texts(ArrayList()) == listOf(text)) return floatArrayOf(x + last.width / 2f, y + last.height / 2f)
        return node.children.firstNotNullOfOrNull { find(it, text, x, y) }
    }

    private fun ComposeView.tap(text: String) {
        val at = find(root, text, 0f, 0f)!!
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0], at[1], 0))
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at[0], at[1], 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until done holds: the model's stores answer on other threads. */
    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        assertTrue(done())
    }

    /** block's result, run off the main thread while it runs on: a restore's end, say, may still need it. */
    private fun offMain(block: suspend () -> Any?) = PlayerScreenTest.first(kotlinx.coroutines.flow.flow { emit(block()) })

    private fun stored(key: PreferenceKey) = runBlocking { (keys.store.data.first() as SettingsEditor).get(key) }

    private lateinit var keys: SettingKeys

    private fun <T : Any> ObjectGraph.of(type: Class<T>): T = type.cast(get(Reflection.getOrCreateKotlinClass(type), null, null))

    private fun show(addons: AddonManager? = null): Pair<SettingsViewModel, ComposeView> {
        Robolectric.setupContentProvider(ResourceContextProvider::class.java)
        keys = GlobalGraph.current.of(SettingKeys::class.java)
        val model = SettingsViewModel(keys, addons ?: GlobalGraph.current.of(AddonManager::class.java), GlobalGraph.current.of(NetworkSource::class.java),
            GlobalGraph.current.of(MusicFileLoader::class.java), GlobalGraph.current.of(PreferencesRepository::class.java))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent(ComposableLambda(1, true, ed1 { composer, _ -> UiParcelHelpers.SettingsContent(model, composer as Composer, 0); null }))
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        return model to view
    }

    /** From 600 dp the sections stand in two panes side by side; below, in one column. */
    @Test
    @Config(qualifiers = "w700dp-h500dp")
    fun aWideScreenShowsTwoPanes() {
        val view = show().second
        val language = find(view.root, "Deutsch", 0f, 0f)!!
        val theme = find(view.root, "Dark", 0f, 0f)!!
        assertTrue(theme[0] > language[0] + view.width / 4)
    }

    @Test
    fun showsItsTextsAndATappedChoiceIsStored() {
        val (model, view) = show()
        val texts = view.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Back up", "Restore", "Disable", "Enable", "On", "Off", "System", "Deutsch", "Back", "Famicom nes  ")))
        // The add-ons are listed once.
        assertEquals(1, texts.count { it == "Famicom nes  " })
        assertEquals(0, model.state.value.count)
        assertTrue(model.state.value.enabled)

        view.tap("Disable")
        idleUntil { !model.state.value.enabled }
        assertEquals(false, stored(SettingsViewModel.FETCH_PICTURES))
        view.tap("On")
        idleUntil { model.state.value.expanded }
        assertEquals(true, stored(SettingsViewModel.CRASH_REPORTING))
        // The theme is kept where the navigation host reads it.
        view.tap("Dark")
        idleUntil { model.state.value.theme == ThemeMode.DARK }
        assertEquals("DARK", stored(SettingKeys.THEME_MODE))
    }

    /** The playback steppers change the default play length and fade that the player's timing policy reads, within their bounds. */
    @Test
    fun playbackSteppersSetThePlayersTiming() {
        val (model, view) = show()
        assertTrue(view.texts().toString(), view.texts().containsAll(listOf("2:30", "8 s", "Shorter", "Longer")))
        view.tap("Longer")
        idleUntil { view.texts().contains("3:00") }
        val timing = DispatchTask(GlobalGraph.current.of(PreferencesRepository::class.java), 9.toByte()).execute()
        assertEquals(TimingPolicy(180_000L, 8_000L), timing)
        repeat(25) { model.onEvent(TrackLengthEvent(true)) }
        assertEquals(600_000L, GlobalGraph.current.of(PreferencesRepository::class.java).service.playbackState.value!!.position)
        // Kept in the settings store, where the next start reads it (read again until the last change is stored).
        var next = PreferencesRepository(keys)
        idleUntil {
            val length = next.service.playbackState.value?.position
            if (length != null && length != 600_000L) next = PreferencesRepository(keys)
            length == 600_000L
        }
    }

    /** An imported music file is listed with its Remove file button, which takes it off the list and out of the store. */
    @Test
    fun anImportedFileIsListedAndRemoved() {
        val file = java.io.File(GlobalGraph.current.of(DirectoryStore::class.java).dir.apply { mkdirs() }, "tune.vgm")
        file.writeBytes(byteArrayOf(1, 2, 3))
        val (model, view) = show()
        idleUntil { "tune.vgm" in view.texts() }
        view.tap("Remove file")
        idleUntil { model.state.value.packages.isEmpty() }
        assertFalse(file.exists())
    }

    /**
     * From the app's start: Settings -> Back up writes the favorites to the picked document and says how many; Restore puts
     * them back (the Favorites section lists them again), and a malformed backup is named as not a backup.
     */
    @Test
    fun backupAndRestoreFromTheSettingsScreen() {
        Robolectric.setupContentProvider(ResourceContextProvider::class.java)
        val controller = Robolectric.buildActivity(com.prirelin.retrotunes.MainActivity::class.java).setup()
        val activity = controller.get()
        val view = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val favorites = GlobalGraph.current.of(NetworkSource::class.java) as AudioEngine
        val sessions = GlobalGraph.current.of(SessionManager::class.java)
        idleUntil { "Sample Game" in view.texts() }
        val catalog = GlobalGraph.current.of(MusicRepository::class.java)
        // Read off the main thread, which runs on meanwhile: the user database may still be opening through it.
        val entry = PlayerScreenTest.first(kotlinx.coroutines.flow.flow {
            sessions.isReady()
            emit((catalog.listingsFlow().first() as List<*>).first())
        }) as TrackEntry
        offMain { favorites.updateFirst(entry.track.gameId, true); favorites.updateSecond(entry.track.id, true) }
        val file = java.io.File.createTempFile("favorites", ".xml")
        fun answer(action: String) {
            val request = shadowOf(activity).nextStartedActivityForResult
            assertEquals(action, request.intent.action)
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file)))
        }
        view.tap("Settings")
        view.tap("Back up")
        answer(android.content.Intent.ACTION_CREATE_DOCUMENT)
        idleUntil { view.texts().any { it.trim() == "Backup saved 2" } }
        assertTrue(file.readText(), file.readText().contains("<track id=\"${entry.track.id}\""))

        offMain { favorites.updateFirst(entry.track.gameId, false); favorites.updateSecond(entry.track.id, false) }
        view.tap("Restore")
        answer(android.content.Intent.ACTION_OPEN_DOCUMENT)
        idleUntil { view.texts().any { it.trim() == "Backup restored 2" } }
        assertEquals(2, offMain { favorites.snapshot().total() })

        file.writeText("<favorites version=\"1\"><game id=\"g\"")
        view.tap("Restore")
        answer(android.content.Intent.ACTION_OPEN_DOCUMENT)
        idleUntil { view.texts().any { it.trim() == "Backup error invalid" } }
        // The header's button leaves the settings; the Favorites section lists what was restored.
        view.tap("Back")
        view.tap("Favorites")
        idleUntil { view.texts().contains(entry.track.title) }
        controller.pause().stop().destroy()
    }

    private fun LayoutNode.background(): Long? =
        elements.filterIsInstance<BackgroundElement>().firstOrNull()?.color ?: children.firstNotNullOfOrNull { it.background() }

    /** The fill of the outermost node drawing a background behind text alone (a button's, a field's). */
    private fun LayoutNode.fill(text: String): Long? = elements.filterIsInstance<BackgroundElement>().firstOrNull()?.color
        ?.takeIf { texts(ArrayList()) == listOf(text) } ?: children.firstNotNullOfOrNull { it.fill(text) }

    private fun LayoutNode.textColor(text: String): Long? =
        nodes.filterIsInstance<TextNode>().firstOrNull { it.text == text }?.style?.spanStyle?.color ?: children.firstNotNullOfOrNull { it.textColor(text) }

    private fun startMain(): Pair<org.robolectric.android.controller.ActivityController<com.prirelin.retrotunes.MainActivity>, ComposeView> {
        val controller = Robolectric.buildActivity(com.prirelin.retrotunes.MainActivity::class.java).setup()
        val view = controller.get().findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        idleUntil { "Sample Game" in view.texts() }
        return controller to view
    }

    /**
     * From the app's start: Dark draws every screen in the dark scheme and a language shows at once, on the home screen
     * too; both are kept, so the next start shows them; System follows the device's language again.
     */
    @Test
    fun theThemeAndLanguageApplyAtOnceAndHoldAfterTheNextStart() {
        val device = java.util.Locale.getDefault()
        try {
            Robolectric.setupContentProvider(ResourceContextProvider::class.java)
            var (controller, view) = startMain()
            assertEquals(Colors.LIGHT.background, view.root.background())
            view.tap("Settings")
            view.tap("Deutsch")
            view.tap("Dark")
            // Kept in the settings store (read off the main thread, which the store's writes need).
            val store = GlobalGraph.current.of(SettingKeys::class.java).store
            val kept = kotlinx.coroutines.GlobalScope.async(kotlinx.coroutines.Dispatchers.IO) {
                store.data.first { (it as SettingsEditor).get(SettingKeys.THEME_MODE) == "DARK" && it.get(SettingsViewModel.LANGUAGE) == "de" }
            }
            idleUntil { kept.isCompleted }
            controller.get().onBackPressed()
            idleUntil { "Action settings" in view.texts() && "Sample Game" in view.texts() }
            assertEquals(Colors.DARK.background, view.root.background())
            assertEquals(Colors.DARK.content, view.root.textColor("Sample Game"))
            // Buttons and the filter field too: a button's fill and label, the field's fill.
            assertEquals(Colors.DARK.highlight, view.root.fill("Action settings"))
            assertEquals(Colors.DARK.content, view.root.textColor("Action settings"))
            assertEquals(Colors.DARK.surface, view.root.fill(NavUi.string(StringResourceProvider4(3))))
            controller.pause().stop().destroy()

            // The next start: a new graph on the same files, the process's language as the device gives it.
            GlobalGraph.current = null
            LocaleStore.localeState.value = null
            java.util.Locale.setDefault(device)
            org.robolectric.RuntimeEnvironment.getApplication().onCreate()
            val next = startMain()
            controller = next.first; view = next.second
            idleUntil { "Action settings" in view.texts() && view.root.background() == Colors.DARK.background }
            view.tap("Action settings")
            view.tap("System")
            view.tap("Back")
            idleUntil { "Settings" in view.texts() }
            controller.pause().stop().destroy()
        } finally {
            LocaleStore.localeState.value = null
            java.util.Locale.setDefault(device)
        }
    }

    /** An add-on's row: a pack the index does not describe shows its error and its download size; once installed it says so. */
    @Test
    fun anAddonRowShowsAFailedInstallsErrorItsSizeAndTheInstall() {
        val dir = java.nio.file.Files.createTempDirectory("addon-row").toFile()
        val pack = java.io.ByteArrayOutputStream().also { out ->
            java.util.zip.ZipOutputStream(out).use { zip ->
                for ((name, text) in listOf("addon.json" to """{"id":"famicom-nes","format":1}""", "manifest.json" to """{"version":1,"games":[]}""")) {
                    zip.putNextEntry(java.util.zip.ZipEntry(name))
                    zip.write(text.toByteArray() + ByteArray(2000))
                }
            }
        }.toByteArray()
        val site = java.io.File(dir, "site").apply { mkdirs(); java.io.File(this, "famicom.zip").writeBytes(pack) }
        fun index(sha: String) = java.io.File(site, "addons.json").writeText("""{"formatVersion":1,"entries":[{"id":"famicom-nes","url":"famicom.zip",""" +
            """"size":${pack.size},"sha256":"$sha","version":"1","unpackedSize":5000,"packFormat":1}]}""")
        index("0".repeat(64))
        val server = standin.AddonServer.start(site)
        System.setProperty("retrotunes.addons.url", server.url("addons.json"))
        try {
            val manager = AddonManager(AddonFileStore(java.io.File(dir, "add-ons"), java.io.File(dir, "downloads")),
                AddonDownloader(io.ktor.client.HttpClient(io.ktor.client.engine.cio.CIO)), {}, kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Default), {})
            val view = show(manager).second
            idleUntil { "Download" in view.texts() }
            view.tap("Download")
            idleUntil { view.texts().any { it.trim() == "Addon error damaged" } }
            assertTrue(view.texts().toString(), view.texts().map { it.trim() }.containsAll(listOf("Download size 1 Kb", "Install size 5 Kb")))
            index(java.security.MessageDigest.getInstance("SHA-256").digest(pack).joinToString("") { "%02x".format(it) })
            view.tap("Download")
            idleUntil { "Installed" in view.texts() && "Uninstall" in view.texts() }
        } finally {
            server.stop()
            System.clearProperty("retrotunes.addons.url")
        }
    }
}
