/*
 * Decodes a minimal tagged file built in memory and checks its tag values, its length and that
 * playback stops at the end of its fade. A header with a different fourth byte is refused.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A Game Boy Advance song opens with its tags, plays to its fade's end and refuses other data and tracks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GsfDecoderTest {
    /**
     * The file is a four-byte signature, twelve zero bytes and then the tag block.
     */
    private fun gsf(tags: String) = "PSF\u0022".toByteArray() + ByteArray(12) + "[TAG]$tags\n".toByteArray()

    @Test
    fun playsTheSongToTheEndOfItsFade() {
        val stream = AudioDecoder().decode(gsf("title=Intro\nlength=0:01\nfade=1"), 8000)
        val info = stream.getTrackInfo(0)
        assertEquals("Intro", info.title)
        // A length tag of 0:01 reads as 1000 ms.
        assertEquals(1000L, info.length)
        stream.setFade(info.length!!, 1000L)
        val buffer = ShortArray(1600)
        var rounds = 0
        // The round cap ends the loop even if the track never reports its end.
        while (!stream.isTrackEnded() && rounds++ < 100) {
            stream.playSamples(buffer, buffer.size)
        }
        assertTrue(stream.isTrackEnded())
        // The position stops at 2000 ms: the 1000 ms length plus the 1000 ms fade.
        assertEquals(2000L, stream.getPosition())
        try {
            // The data holds a single track, so asking for index 1 must throw.
            stream.getTrackInfo(1)
            fail()
        } catch (expected: PlaybackException) {
        }
        stream.close()
    }

    @Test(expected = PlaybackException::class)
    fun refusesDataThatIsNotAGsf() {
        AudioDecoder().decode("PSF\u0001".toByteArray() + ByteArray(12), 8000)
    }
}
