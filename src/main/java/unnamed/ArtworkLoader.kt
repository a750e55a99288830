/*
 * Fetches a widget's artwork bitmap and hands it, with the layout, labels, padding and image
 * ranges, to a CardBitmapRenderer run on the Default dispatcher, returning that renderer's result.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers

class ArtworkLoader(
    @JvmField val fonts: AssetReader,
    val loader: Repository,
) {
    suspend fun loadArtwork(
        request: WidgetState,
        target: WidgetLayout,
        padding: Float,
        backImageRange: Float,
        frontImageRange: Float,
        callback: WidgetLabels
    ): Any {
        val source = request.info?.artwork
        @Suppress("UNCHECKED_CAST")
        val bitmap: Bitmap? = source?.let { (loader as suspend (String) -> Any?)(it) as Bitmap? }
        return ContextRunner.runIn(Dispatchers.Default,
            CardBitmapRenderer(frontImageRange, padding, backImageRange, this@ArtworkLoader, request, target, bitmap, callback, null)
        )!!
    }
    companion object{
        /**
         * Five float pairs whose first values fall from 20 to 12.
         */
        @JvmField
        val sizes = listOf(
            Pair(20f, 14f),
            Pair(18f, 12f),
            Pair(16f, 12f),
            Pair(14f, 10f),
            Pair(12f, 10f)
        )
    }
}
