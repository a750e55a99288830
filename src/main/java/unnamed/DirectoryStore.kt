package unnamed

import java.io.File
import java.io.IOException

/** A file of the imported music folder, by name. */
class StoredFile(@JvmField val name: String) {
    override fun toString() = name
}

/**
 * The folder of imported music (songs, their notes and the library files that sets of songs share),
 * one plain file name each; a name with a slash, a backslash or a leading dot is refused.
 */
class DirectoryStore(@JvmField val dir: File) {
    /** The same folder, under the name the playlist files read. */
    @JvmField
    val directory: File = dir

    fun checkName(name: String) {
        require(isPlainName(name)) { "Not a plain file name: $name" }
    }

    /** The stored file of [name], or null when there is none. */
    fun open(name: String): File? = File(dir, name).takeIf { isPlainName(name) && it.isFile }

    fun canDelete(name: String) = open(name) != null

    fun exists(name: String) = open(name) != null

    fun contains(name: String) = open(name) != null

    /** A text that changes whenever a stored file does. */
    fun describeStore() = dir.listFiles().orEmpty().sortedBy { it.name }.joinToString(",") { "${it.name}:${it.length()}:${it.lastModified()}" }

    /** The stored songs: music files, not the library files that sets share nor the notes. */
    fun listFiles(): List<StoredFile> = dir.listFiles().orEmpty()
        .filter { it.isFile && isPlainName(it.name) && FileFormat.forFile(it.name) != null }
        .sortedBy { it.name }
        .map { StoredFile(it.name) }

    fun read(name: String): ByteArray = open(name)?.readBytes() ?: throw IOException("No stored file $name")

    /** Writes [bytes] as [name] through a ".part" file, so a failed write leaves no half file. */
    fun write(name: String, bytes: ByteArray) {
        checkName(name)
        // StorageWriteCoroutine 4 answers null when the part file could not take the name's place.
        StorageWriteCoroutine(name, this, bytes, null).v(Unit) ?: throw IOException("Could not store $name")
    }

    fun delete(name: String): Boolean = open(name)?.delete() ?: false

    /** Stores a song under [name]'s base with [extension], numbered "(2)", "(3)"... past the names taken; returns the name used. */
    fun saveSong(name: String, extension: String, data: ByteArray, taken: Set<String>): String {
        val base = name.substringAfterLast('/').substringAfterLast('\\').substringBeforeLast('.')
            .trimStart('.').replace(Regex("[\\\\/:*?\"<>|]"), "_").ifBlank { "song" }
        var fileName = "$base.$extension"
        var copy = 2
        while (fileName in taken || File(dir, fileName).exists()) fileName = "$base (${copy++}).$extension"
        write(fileName, data)
        return fileName
    }

    /** Keeps the playlist lines that name a song beside it, as "<song>.txt". */
    fun saveNotes(name: String, text: String) = write("$name.txt", text.encodeToByteArray())

    private fun isPlainName(name: String) =
        name.isNotEmpty() && '/' !in name && '\\' !in name && !name.startsWith(".")
}
