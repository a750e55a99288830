package unnamed

import android.graphics.Bitmap
import android.net.Uri
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

/**
 * The media session's artwork loader: the bitmap of an artwork content URI of the app's own
 * ArtworkProvider; IOException when it can't be read, as a session's bitmap loader reports it.
 */
class ArtworkFetcher(private val scope: CoroutineScope, private val provider: TrackProvider) : ImageLoader {
    override fun loadBitmap(uri: Uri): Bitmap = provider.bitmap(uri) ?: throw IOException("No artwork at $uri")
}
