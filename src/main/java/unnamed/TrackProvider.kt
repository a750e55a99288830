package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

/**
 * A track's artwork for the playback service: its game's artwork id in the catalog ([catalog]),
 * read as a bitmap from the app's ArtworkProvider (the same content URIs the browse tree hands
 * out), through the application context.
 */
class TrackProvider(private val catalog: MusicRepository) {
    /** The artwork of track [trackId]; null when the track or its artwork is unknown. */
    suspend fun artwork(trackId: String): Bitmap? {
        val artwork = catalog.loadCatalogItems(listOf(trackId)).firstOrNull()?.details?.artwork ?: return null
        val context = ResourceReader.context ?: return null
        val uri = ArtworkDirectory(context.packageName + ".artwork").invoke(artwork, null) as String
        return bitmap(Uri.parse(uri))
    }

    /** The bitmap at [uri] (an artwork content URI), or null when it can't be read. */
    fun bitmap(uri: Uri): Bitmap? {
        val context = ResourceReader.context ?: return null
        return try {
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: java.io.IOException) {
            null
        }
    }
}
