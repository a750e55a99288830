package unnamed

import java.io.File
import java.io.IOException

/** The add-on files as the add-on manager reads and writes them. */
interface PackStorage {
    suspend fun ensurePartDir()
    fun partFileFor(id: String): PartialFile
    suspend fun cleanPartFiles(id: String)
    suspend fun clearPartFiles()
    suspend fun downloadedBytes(id: String): Long
    suspend fun readDownload(id: String, offset: Long): ByteArray
    suspend fun deleteDownload(id: String)
    suspend fun freeSpace(): Long?
    suspend fun prepareAddonDir(id: String)
    suspend fun saveAddonFile(id: String, path: String, bytes: ByteArray)
    suspend fun removeAddonFiles(id: String)
    suspend fun detachAddon(id: String)
    suspend fun listInstalled(): List<AddonManifest>
}

/**
 * The add-on files on disk: each installed add-on is a folder under [root] named by its id, whose
 * addon.json (written last) marks it installed; downloads are files named by the id in [scratch].
 * Files of a pack that are still being written are named "<id>.<something>" in [scratch].
 */
class AddonFileStore(@JvmField val root: File, @JvmField val scratch: File) : AddOnStore(Storage(scratch)), PackStorage {

    fun fileInAddon(id: String, path: String) = File(File(root, id), path)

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

    override suspend fun detachAddon(id: String) {
        val marker = fileInAddon(id, "addon.json")
        if (marker.exists() && !marker.delete()) throw IOException("Cannot detach $id")
    }

    override suspend fun listInstalled(): List<AddonManifest> = root.listFiles().orEmpty().mapNotNull { dir ->
        val marker = File(dir, "addon.json")
        if (marker.isFile) AddonManifest.parse(marker.readText())?.takeIf { it.id == dir.name } else null
    }
}

/** An add-on's addon.json: its id and the pack format it is in. */
class AddonManifest(@JvmField val id: String, @JvmField val format: Int) {
    companion object {
        /** Null when the text is not an addon.json (not a JSON object with an id). */
        fun parse(text: String): AddonManifest? = try {
            val json = org.json.JSONObject(text)
            AddonManifest(json.getString("id"), json.optInt("format", 1))
        } catch (e: org.json.JSONException) {
            null
        }
    }
}
