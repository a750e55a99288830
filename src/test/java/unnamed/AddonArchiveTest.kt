package unnamed

import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An add-on pack (a tar in xz) unpacks file by file; a damaged pack is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddonArchiveTest {

    private fun pack() = javaClass.getResourceAsStream("/addon/pack.tar.xz")!!.readBytes()

    private suspend fun unxz(xz: ByteArray): ByteArray {
        var sent = false
        val decoder = LzmaXzDecoder(object : ByteSource2 {
            override suspend fun read(): ByteArray = if (sent) ByteArray(0) else xz.also { sent = true }
        })
        val out = ByteArrayOutputStream()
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
        assertArrayEquals("hello chip music\n".repeat(40).toByteArray(), reader.readContent())
        assertNull(reader.readEntry())
    }

    @Test(expected = IOException::class)
    fun damagedPackIsRefused() {
        val xz = pack()
        xz[xz.size / 2] = (xz[xz.size / 2].toInt() xor 0x55).toByte()
        runBlocking { unxz(xz) }
    }
}
