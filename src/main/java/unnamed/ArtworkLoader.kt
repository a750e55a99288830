package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ArtworkLoader(
    val scope: AssetReader,
    val loader: Repository,
) {
    suspend fun loadArtwork(
        request: ArtworkRequest,
        target: ArtworkTarget,
        padding: Float,
        backImageRange: Float,
        frontImageRange: Float,
        callback: ArtworkCallback
    ): Any {
        val source = request.artwork?.source
        // Loaded on the caller's dispatcher before the switch below; stays null when the request
        // has no artwork source.
        val bitmap: Bitmap? = source?.let { loader.loadBitmap(it) }
        // Renderer construction runs on Dispatchers.Default, off the calling thread.
        return withContext(Dispatchers.Default) {
            CardBitmapRenderer(frontImageRange, padding, backImageRange, this@ArtworkLoader, request, target, bitmap, callback)
        }
    }
    companion object{
        /**
         * Entries are ordered from largest to smallest first value.
         */
        val sizes = listOf(
            Pair(20f, 14f),
            Pair(18f, 12f),
            Pair(16f, 12f),
            Pair(14f, 10f),
            Pair(12f, 10f)
        )
    }
}
