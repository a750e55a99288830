package unnamed

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The artwork loader of the widget's art (ArtworkLoader, through `original`): the bitmap of an
 * artwork id from the bundled assets ("asset:..."), an installed add-on ("addon:...") or the
 * fetched thumbnails ([pictures], "fetched:..."); null when there is none.
 */
class LoadSource(
    @JvmField val assets: AssetManager,
    private val downloader: Downloader,
    private val pictures: PackageIndex,
) {
    suspend fun original(id: String): Bitmap? = withContext(Dispatchers.IO) {
        val bytes = try {
            val addon = AddonIds.parseAddonId(id)
            val fetched = ArtworkFilters.fetchedKey(id)
            when {
                addon != null -> downloader.readFile(addon.first as String, addon.second as String)
                fetched != null -> (pictures as? PictureStore)?.fileFor(fetched)?.readBytes()
                // A bundled asset's bytes, or null when it can't be read (SuspendTask2 2).
                else -> ContextRunner.runIn(Dispatchers.IO, SuspendTask2(this@LoadSource, id, null, 2.toByte())) as ByteArray?
            }
        } catch (e: IOException) {
            null
        }
        bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
    }
}
