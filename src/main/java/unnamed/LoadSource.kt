package unnamed

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException

/**
 * Loads the picture of an artwork id ("addon:<slug>/<path>", "fetched:<name>" or
 * "asset:artwork/<name>") from the installed add-ons, the fetched artwork or the bundled assets;
 * the widget's artwork loader calls [original].
 */
class LoadSource(
    private val assets: AssetManager,
    private val addons: Downloader,
    private val fetched: PackageIndex,
) {
    suspend fun original(id: String): Bitmap? {
        AddonIds.parseAddonId(id)?.let { (addon, path) ->
            return try {
                addons.readFile(addon as String, path as String).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            } catch (e: IOException) {
                null
            }
        }
        ArtworkFilters.fetchedKey(id)?.let { key ->
            return (fetched as PictureStore).fileFor(key)?.let { BitmapFactory.decodeFile(it.path) }
        }
        if (!id.startsWith("asset:artwork/")) return null
        return try {
            assets.open("artwork/" + id.removePrefix("asset:artwork/")).use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            null
        }
    }
}
