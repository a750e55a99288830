package unnamed

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/** The artwork the cast stream server hands a receiver ([png], TrackStreamServer's art/KEY.png). */
class ArtworkHandler(private val converter: ItemConverter, private val provider: TrackProvider) {
    /** The PNG of track [id]'s artwork; null when the track isn't in the catalog or has none. */
    suspend fun png(id: String): ByteArray? {
        converter.fetchItem(id) ?: return null
        val bitmap = provider.artwork(id) ?: return null
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }
}
