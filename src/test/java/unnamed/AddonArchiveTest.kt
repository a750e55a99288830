/*
 * Feeds a bundled xz-compressed tar pack through LzmaXzDecoder and TarReader, and a ZIP built in
 * memory through ZipArchive. It checks each entry's name and bytes, and checks that flipped bytes
 * are refused. unxz drains the decoder chunk by chunk from a source that hands over the whole
 * input at once. The tar test then gives TarReader that output in one piece and walks it in order:
 * readEntry, then readContent for that entry, until readEntry gives null.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An add-on pack (a tar in xz, or a ZIP) unpacks file by file; a damaged pack is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddonArchiveTest {

    private fun pack() = javaClass.getResourceAsStream("/addon/pack.tar.xz")!!.readBytes()

    private suspend fun unxz(xz: ByteArray): ByteArray {
        var sent = false
        val decoder = LzmaXzDecoder(object : ByteSource2 {
            // The first read hands over the whole pack, and every later read gives an empty array,
            // marking the input as spent.
            override suspend fun read(): ByteArray = if (sent) ByteArray(0) else xz.also { sent = true }
        })
        val out = ByteArrayOutputStream()
        // decodeNext gives null once the stream is done, and the elvis break leaves the loop
        // before that null would be written.
        while (true) out.write(decoder.decodeNext() ?: break)
        return out.toByteArray()
    }

    @Test
    fun packUnpacksIntoItsFiles() = runBlocking {
        val tar = unxz(pack())
        var given = false
        val reader = TarReader { if (given) null else tar.also { given = true } }
        val first = reader.readEntry()!!
        assertEquals("addon.json", first.name)
        assertEquals("{\"id\":\"demo\",\"format\":1}", reader.readContent().decodeToString())
        val second = reader.readEntry()!!
        assertEquals("music/song.txt", second.name)
        // This is 40 copies of the 17-byte line, 680 bytes in all.
        assertArrayEquals("hello chip music\n".repeat(40).toByteArray(), reader.readContent())
        assertNull(reader.readEntry())
    }

    @Test(expected = IOException::class)
    fun damagedPackIsRefused() {
        val xz = pack()
        // Flips bits in the middle byte, so unxz must fail with IOException instead of returning
        // altered data.
        xz[xz.size / 2] = (xz[xz.size / 2].toInt() xor 0x55).toByte()
        runBlocking { unxz(xz) }
    }

    @Test
    fun zipPackFilesInflateAndDamagedOnesAreRefused() = runBlocking {
        val music = ByteArray(5000) { (it % 13 * it).toByte() }
        val zip = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { it.putNextEntry(ZipEntry("nsf/a.nsf")); it.write(music) }
        }.toByteArray()
        val archive = ZipArchive.open(zip)!!
        val entry = archive.entries.single()
        assertEquals("nsf/a.nsf", entry.name())
        assertArrayEquals(music, archive.read(entry, 8388608))
        // A limit of 4999, one byte under the 5000-byte entry, makes read give null rather than a
        // cut-off result.
        assertNull(archive.read(entry, 4999))
        // Aims past the 30-byte ZIP local header and the 9-byte name, into the entry's compressed
        // data, so the damaged entry then reads as null.
        zip[30 + 9 + 20] = (zip[30 + 9 + 20].toInt() xor 0x5A).toByte()
        assertNull(ZipArchive.open(zip)!!.read(entry, 8388608))
    }
}
