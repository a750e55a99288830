/*
 * Serves a pack and an addons.json index from a temporary folder over HTTP, and drives
 * AddonDownloader against them with a real CIO client. resolveEntry finds the entry for an id in
 * the index. download then writes into the part file that AddonFileStore names, continuing from
 * the bytes already there. The index's sha256 is written in upper case, so the test can see that
 * the resolved request holds it in lower case.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.AddonServer

/** The add-on index is read from the (stand-in) server and a pack downloads, resuming a partial file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddonDownloadTest {
    private val dir = java.nio.file.Files.createTempDirectory("addon-download-test").toFile()
    private val pack = javaClass.getResourceAsStream("/addon/pack.tar.xz")!!.readBytes()
    private val server = AddonServer.start(File(dir, "site").apply {
        mkdirs()
        File(this, "pack.tar.xz").writeBytes(pack)
        val sha = MessageDigest.getInstance("SHA-256").digest(pack).joinToString("") { "%02X".format(it) }
        File(this, "addons.json").writeText(
            """{"formatVersion":1,"entries":[{"id":"demo","url":"pack.tar.xz","size":${pack.size},""" +
                """"sha256":"$sha","version":"1.0","unpackedSize":0,"packFormat":1}]}""",
        )
    })
    private val store = AddonFileStore(File(dir, "add-ons"), File(dir, "downloads"))
    private val downloader = AddonDownloader(HttpClient(CIO))

    @After
    fun stop() = server.stop()

    @Test
    fun packDownloadsFromTheIndexResumingAPartialFile() = runBlocking {
        val request = downloader.resolveEntry(server.url("addons.json"), "demo", 4)
        assertEquals(server.url("pack.tar.xz"), request.url)
        assertEquals(request.sha256.lowercase(), request.sha256)
        store.ensurePartDir()
        // The part file holds the pack's first 100 bytes, so the download must continue from byte
        // 100 rather than start over.
        store.partFileFor("demo").apply { parentFile!!.mkdirs() }.writeBytes(pack.copyOf(100))
        val reported = ArrayList<Long>()
        downloader.download(request, store.partFileFor("demo")) { reported.add(it) }
        assertArrayEquals(pack, store.readDownload("demo", 0L))
        // The first progress report is the 100 bytes already present, and the last is the full
        // pack size.
        assertEquals(listOf(100L, pack.size.toLong()), listOf(reported.first(), reported.last()))
    }

    @Test
    fun aPartialFileTheServerWillNotContinueIsDropped() = runBlocking {
        val request = downloader.resolveEntry(server.url("addons.json"), "demo", 4)
        // The request was resolved before the served file shrank to 50 bytes, so a continuation
        // from byte 100 cannot be served.
        File(dir, "site/pack.tar.xz").writeBytes(pack.copyOf(50))
        store.partFileFor("demo").apply { parentFile!!.mkdirs() }.writeBytes(pack.copyOf(100))
        val error = runCatching { downloader.download(request, store.partFileFor("demo")) {} }.exceptionOrNull()
        assertEquals(InstallError.INTERRUPTED, (error as AddonException).error)
        // The failed resume leaves no downloaded bytes behind for this id.
        assertEquals(0L, store.downloadedBytes("demo"))
    }
}
