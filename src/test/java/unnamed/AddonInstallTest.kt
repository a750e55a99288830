/*
 * Installs an add-on end to end through AddonManager, from a ZIP pack served over HTTP. The index
 * is rewritten for each manager with the checksum a test wants. A matching checksum unpacks the
 * pack into AddonFileStore, clears the download and calls the refresh callback once. A wrong
 * checksum is reported as InstallError.DAMAGED, with nothing unpacked and no download left. The
 * third test goes through NamedActionContinuation and checks that the refusal lands in the
 * manager's addons and progress flows instead of being thrown.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.AddonServer

/** An add-on installs from the index the app names (the stand-in server), and a pack that is not the one the index describes is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddonInstallTest {
    private val dir = java.nio.file.Files.createTempDirectory("addon-install-test").toFile()
    /**
     * Bytes that begin like an NSF file, followed by 3000 patterned bytes, give the pack a file
     * whose contents can be compared after unpacking.
     */
    private val music = "NESM\u001a\u0001\u0001\u0001".toByteArray() + ByteArray(3000) { (it % 7).toByte() }
    private val pack = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { zip ->
            for ((name, bytes) in listOf(
                "addon.json" to """{"id":"famicom-nes","format":1}""".toByteArray(),
                "manifest.json" to """{"version":1,"games":[]}""".toByteArray(),
                "nsf/demo.nsf" to music,
            )) {
                zip.putNextEntry(ZipEntry(name))
                zip.write(bytes)
            }
        }
    }.toByteArray()
    private val server = AddonServer.start(File(dir, "site").apply { mkdirs(); File(this, "famicom.zip").writeBytes(pack) })
    private val store = AddonFileStore(File(dir, "add-ons"), File(dir, "downloads"))
    private var refreshed = 0

    private fun manager(sha256: String): AddonManager {
        File(dir, "site/addons.json").writeText(
            """{"formatVersion":1,"entries":[{"id":"famicom-nes","url":"famicom.zip","size":${pack.size},""" +
                """"sha256":"$sha256","version":"1","packFormat":1}]}""",
        )
        // The manager reads its index from the address in this property, and stop clears it again
        // so it does not leak into later tests.
        System.setProperty("retrotunes.addons.url", server.url("addons.json"))
        // Dispatchers.Unconfined starts the manager's launched work on the calling thread, and the
        // refresh callback only counts its calls.
        return AddonManager(store, AddonDownloader(HttpClient(CIO)), { refreshed++ }, CoroutineScope(Dispatchers.Unconfined), {})
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("retrotunes.addons.url")
    }

    @Test
    fun addonInstallsItsMusicAndShowsAsInstalled() = runBlocking {
        val sha = MessageDigest.getInstance("SHA-256").digest(pack).joinToString("") { "%02x".format(it) }
        manager(sha).installAddon("famicom-nes")
        assertArrayEquals(music, store.fileInAddon("famicom-nes", "nsf/demo.nsf").readBytes())
        // After a good install the download is gone, and the refresh callback has run exactly
        // once.
        assertEquals(0L, store.downloadedBytes("famicom-nes"))
        assertEquals(1, refreshed)
        // A fresh manager, built after the install, still shows the add-on as installed from what
        // the store holds.
        val shown = manager(sha).addons.value.first { it.id == "famicom-nes" }
        assertEquals(InstallStatus.INSTALLED, shown.status)
    }

    @Test
    fun aPackThatIsNotTheOneTheIndexDescribesIsRefused() = runBlocking {
        // Sixty-four zeros form a well-formed SHA-256 hex string that cannot match the pack, so
        // the pack fails its check.
        val error = runCatching { manager("0".repeat(64)).installAddon("famicom-nes") }.exceptionOrNull()
        assertEquals(InstallError.DAMAGED, (error as AddonException).error)
        assertEquals(0L, store.downloadedBytes("famicom-nes"))
        assertFalse(store.fileInAddon("famicom-nes", "addon.json").exists())
    }

    /** The settings screen's request (NamedActionContinuation 1) records a refusal on the add-on's row instead of failing. */
    @Test
    fun aRefusedInstallRequestShowsOnItsRow() = runBlocking {
        val manager = manager("0".repeat(64))
        NamedActionContinuation(1, manager, "famicom-nes").invoke()
        val shown = manager.addons.value.first { it.id == "famicom-nes" }
        // The row stays not installed and carries the DAMAGED error, and progress holds a single
        // entry for this add-on with that error.
        assertEquals(InstallStatus.NOT_INSTALLED to InstallError.DAMAGED, shown.status to shown.error)
        assertEquals(listOf("famicom-nes" to InstallError.DAMAGED), manager.progress.value.map { it.addonId to it.error })
    }
}
