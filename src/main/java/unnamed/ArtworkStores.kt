package unnamed

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import com.prirelin.retrotunes.catalog.ArtworkProvider
import java.io.File

/** Where downloaded add-ons live: one folder per add-on under [root]; [scratch] holds unfinished downloads. */
class AddonFileStore(@JvmField val root: File, @JvmField val scratch: File) {
    fun addonDir(addon: String): File = File(root, addon)
}

/** The artwork fetched from the thumbnail server, one file per name. */
class PictureStore(@JvmField val dir: File) {
    /** The stored file of [name], or null when there is none. */
    fun fileFor(name: String): File? = File(dir, name).takeIf { it.isFile }
}

/** Builds ArtworkProvider's stores from its context, in the folders the graph uses: 0 add-ons, 1 fetched artwork, 2 assets. */
class StoreFactory(private val provider: ArtworkProvider, private val tag: Byte) : () -> Any {
    override fun invoke(): Any {
        val context = provider.context ?: error("ArtworkProvider is not attached")
        return when (tag.toInt()) {
            0 -> AddonFileStore(File(context.filesDir, "add-ons"), File(context.noBackupFilesDir, "add-on-downloads"))
            1 -> PictureStore(File(context.filesDir, "fetched-artwork"))
            else -> context.assets
        }
    }
}

/** The artwork ids that name a platform: a game without a cover shows its platform's plain tile. */
object NameChecks {
    @JvmStatic
    fun lookup(id: String): Platform? = Platform.entries.firstOrNull { it.name == id }
}

/** Names of artwork image files, and the "fetched:" ids of the thumbnails fetched under such names. */
object ArtworkFilters {
    @JvmField
    val PATTERN = ArtworkFilter("[A-Za-z0-9][A-Za-z0-9._-]*\\.(?i:png|jpe?g|webp)")

    val pattern: ArtworkFilter get() = PATTERN

    /** The file name of a "fetched:" id, or null when the id is no fetched artwork. */
    @JvmStatic
    fun fetchedKey(id: String): String? =
        id.removePrefix("fetched:").takeIf { id.startsWith("fetched:") && PATTERN.matches(it) }
}

/** A byte as two lowercase hex digits (joined into an artwork cache file's name). */
class ByteTransform(private val tag: Byte) : (Byte) -> CharSequence {
    override fun invoke(value: Byte): CharSequence = "%02x".format(value)
}

/** Loads the bitmap of an artwork id for ArtworkProvider, or null when there is none. */
class ArtworkBitmapTask(private val provider: ArtworkProvider, private val id: String, continuation: Any?, private val tag: Byte) :
    suspend (Any?) -> Bitmap? {
    override suspend fun invoke(scope: Any?): Bitmap? {
        NameChecks.lookup(id)?.let { platform ->
            // One solid tile per platform, its hue telling the platforms apart.
            val hue = 360f * platform.ordinal / Platform.entries.size
            return Bitmap.createBitmap(IntArray(64 * 64) { Color.HSVToColor(floatArrayOf(hue, 0.5f, 0.8f)) }, 64, 64, Bitmap.Config.ARGB_8888)
        }
        AddonIds.parseAddonId(id)?.let { (addon, path) ->
            return decode(File((provider.addonStore.value as AddonFileStore).addonDir(addon as String), path as String))
        }
        ArtworkFilters.fetchedKey(id)?.let { key ->
            return (provider.fetchedStore.value as PictureStore).fileFor(key)?.let(::decode)
        }
        val assets = provider.assetStore.value as AssetManager
        return try {
            assets.open("artwork/" + id.removePrefix("asset:artwork/")).use { BitmapFactory.decodeStream(it) }
        } catch (e: java.io.IOException) {
            null
        }
    }

    private fun decode(file: File): Bitmap? = if (file.isFile) BitmapFactory.decodeFile(file.path) else null
}
