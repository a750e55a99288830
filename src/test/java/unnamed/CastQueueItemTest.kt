package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A track queued on a Cast receiver streams from the app's track server, and comes back as the same item. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CastQueueItemTest {
    @Test
    fun queuedTrackStreamsFromTheTrackServerAndComesBackTheSame() {
        val server = TrackStreamServer(null, null, ValueResolver(25.toByte()), null)
        try {
            val converter = TypedHolder(server)
            val metadata = MetadataBuilder().apply { title = "Stage 1"; artist = " " }
            val item = PlayerMediaItem("nes/a b", ClippingConfig(ClippingBuilder()), null, LiveConfig(LiveConfigBuilder()),
                ItemMetadata(metadata), RequestMeta.empty)
            val info = converter.toQueueItem(item).mediaInfo!!
            // the id is form-encoded, with spaces as %20 in the path
            assertEquals(server.start().url.toString() + "/track/nes%2Fa%20b.wav", info.contentUrl)
            assertEquals("Stage 1", info.s.getString("com.google.android.gms.cast.metadata.TITLE"))
            assertNull(info.s.getString("com.google.android.gms.cast.metadata.ARTIST"))
            assertSame(item, converter.toMediaItem(CastQueueItem(info)))
        } finally {
            server.stop()
        }
    }
}
