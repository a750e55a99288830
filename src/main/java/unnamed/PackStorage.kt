package unnamed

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

/** The installed add-ons' files as the asset repository reads them (AddonFileStore implements it). */
interface Downloader {
    /** A text that changes whenever an add-on is installed or removed. */
    suspend fun describeSource(): String

    /** The installed add-ons. */
    suspend fun listEntries(): List<AddonManifest>

    /** The names of the files in one folder of an add-on, such as "nsf" or "artwork". */
    suspend fun fetchNames(addon: String, folder: String): List<String>

    /** A file of an add-on; IOException when there is none. */
    suspend fun readFile(addon: String, path: String): ByteArray
}
