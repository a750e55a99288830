package unnamed

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import com.prirelin.retrotunes.catalog.ArtworkProvider
import java.io.File
import java.io.IOException

/**
 * Where downloaded add-ons live: one folder per add-on under [root], whose addon.json (written last)
 * marks it installed; [scratch] holds unfinished downloads, named by the add-on's id, and pieces of a
 * pack still being written, named "<id>.<something>".
 */
class AddonFileStore(@JvmField val root: File, @JvmField val scratch: File) : AddOnStore(Storage(scratch)), PackStorage, Downloader {
    fun addonDir(addon: String): File = File(root, addon)

    fun fileInAddon(id: String, path: String) = File(addonDir(id), path)

    override suspend fun save(name: String, key: String, bytes: ByteArray) = saveAddonFile(name, key, bytes)

    override suspend fun ensurePartDir() {
        if (!scratch.isDirectory && !scratch.mkdirs()) throw IOException("Cannot create $scratch")
    }

    override fun partFileFor(id: String) = PartialFile(this, id)

    override suspend fun cleanPartFiles(id: String) {
        scratch.listFiles()?.filter { it.name.startsWith("$id.") }?.forEach { it.deleteRecursively() }
    }

    /** Removes folders without addon.json: installs that stopped half-way and add-ons detached for removal. */
    override suspend fun clearPartFiles() {
        root.listFiles()?.filter { it.isDirectory && !File(it, "addon.json").exists() }?.forEach { it.deleteRecursively() }
    }

    override suspend fun downloadedBytes(id: String) = storage.length(id)

    override suspend fun readDownload(id: String, offset: Long) = storage.readChunk(id, 1_048_576, offset)

    override suspend fun deleteDownload(id: String) = storage.delete(id)

    override suspend fun freeSpace(): Long? {
        root.mkdirs()
        return root.usableSpace.takeIf { it > 0L }
    }

    override suspend fun prepareAddonDir(id: String) {
        val dir = File(root, id)
        if (dir.exists() && !dir.deleteRecursively() || !dir.mkdirs()) throw IOException("Cannot create $dir")
    }

    override suspend fun saveAddonFile(id: String, path: String, bytes: ByteArray) {
        val file = fileInAddon(id, path)
        file.parentFile?.mkdirs()
        file.writeBytes(bytes)
    }

    override suspend fun removeAddonFiles(id: String) {
        val dir = File(root, id)
        if (dir.exists() && !dir.deleteRecursively()) throw IOException("Cannot remove $dir")
    }

    /** removeAddonFiles, under the name its continuation (SuspendOwnerContinuation) re-enters. */
    suspend fun moveAddonFiles(id: String?) = removeAddonFiles(id!!)

    override suspend fun detachAddon(id: String) {
        val marker = fileInAddon(id, "addon.json")
        if (marker.exists() && !marker.delete()) throw IOException("Cannot detach $id")
    }

    override suspend fun describeSource() = listEntries().joinToString(",") { entry ->
        entry.id + ":" + fileInAddon(entry.id, "addon.json").lastModified()
    }

    override suspend fun listEntries() = listInstalled()

    override suspend fun fetchNames(addon: String, folder: String): List<String> =
        fileInAddon(addon, folder).listFiles().orEmpty().filter { it.isFile && !it.name.startsWith(".") }.map { it.name }.sorted()

    override suspend fun readFile(addon: String, path: String): ByteArray {
        if (!AddonIds.isValidSlug(addon) || !AddonIds.isValidPath(path)) throw IOException("Not an add-on's file: $addon/$path")
        return fileInAddon(addon, path).readBytes()
    }

    override suspend fun listInstalled(): List<AddonManifest> = root.listFiles().orEmpty().mapNotNull { dir ->
        val marker = File(dir, "addon.json")
        if (marker.isFile) AddonManifest.parse(marker.readText())?.takeIf { it.id == dir.name } else null
    }
}


/** The artwork fetched from the thumbnail server, one file per name. */
class PictureStore(@JvmField val dir: File) : PackageIndex {
    /** The folder, under the name FileListingContinuation reads it by. */
    @JvmField
    val directory: File = dir

    /** The stored file of [name], or null when there is none. */
    fun fileFor(name: String): File? = File(dir, name).takeIf { it.isFile }

    /** A hash of the artwork files' names (FileListingContinuation 1), read on the IO dispatcher. */
    override suspend fun describeIndex() = list(1) as String

    /** The names of the artwork files (FileListingContinuation 0). */
    @Suppress("UNCHECKED_CAST")
    override suspend fun allNames() = list(0) as Set<String>

    /** Written beside the folder's pictures first, then moved over the name, so no half-written picture is listed. */
    override suspend fun save(name: String, bytes: ByteArray) = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        if (!dir.isDirectory && !dir.mkdirs()) throw IOException("Cannot create $dir")
        val part = File(dir, ".$name.part")
        part.writeBytes(bytes)
        if (!part.renameTo(File(dir, name))) throw IOException("Cannot store $name")
    }

    private suspend fun list(kind: Int): Any = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        val scope = ScopeFactory.ContextScope(coroutineContext)
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any> {
            FileListingContinuation(this@PictureStore, null, kind.toByte()).invoke(scope, Continuation.of(it))
        }
    }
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

/** The content URI under which ArtworkProvider ([authority]) serves an artwork id; null for none. */
class ArtworkDirectory(private val authority: String) : SuspendFunction {
    override fun invoke(artFile: Any?, gameId: Any?): Any? =
        (artFile as String?)?.let { Uri.Builder().scheme("content").authority(authority).appendPath(it).build().toString() }
}
