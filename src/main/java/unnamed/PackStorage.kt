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
