package unnamed

import java.security.MessageDigest

/** Imports picked music files and ZIPs into the imported-music folder, and removes them again. */
interface MusicImporter {
    suspend fun importFiles(sources: suspend () -> List<ImportSource>): FileFormatResult

    suspend fun deleteFile(name: String)
}

/** A picked file: its name (a path inside an archive or folder), the folder it came from, and its bytes up to a limit (null when larger or unreadable). */
interface ImportSource {
    fun name(): String

    fun parent(): String

    suspend fun readBytes(limit: Int): ByteArray?
}

/** The counts of one import: songs added, songs already there, files that could not be used. */
data class FileFormatResult(val imported: Int, val duplicates: Int, val failed: Int)

/** One file of a set of songs sharing library files (PSF sets), by the group it was found in. */
data class SongFile(val group: String, @JvmField val name: String, val sourceName: String, val data: ByteArray)

/** Told which stored entries to drop when a song goes, by the prefix of the song's content hash. */
interface SnackbarService {
    suspend fun clearPrefix(prefix: String)
}

/** The SHA-256 of a file's bytes, in lowercase hex: how the catalog tells the same music apart. */
object ContentHash {
    fun hash(data: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(data).joinToString("") { "%02x".format(it) }
}

/** ZIP archives among picked files. */
object Archives {
    fun isZip(data: ByteArray) = data.size >= 4 && data[0] == 'P'.code.toByte() && data[1] == 'K'.code.toByte() &&
        (data[2].toInt() == 3 && data[3].toInt() == 4 || data[2].toInt() == 5 && data[3].toInt() == 6)
}

object FileNames {
    fun withoutExtension(name: String) = name.substringBeforeLast('.')
}

/** The header of PSF files ("PSF" and a version byte; 0x22 is the Game Boy Advance's GSF). */
object PsfHeader {
    fun hasVersion(data: ByteArray, version: Int) = data.size >= 16 && data[0] == 'P'.code.toByte() &&
        data[1] == 'S'.code.toByte() && data[2] == 'F'.code.toByte() && (data[3].toInt() and 0xFF) == version

    /** The values of the "_lib", "_lib2", ... tags of a PSF file, in order: the library files it needs. */
    fun libraries(data: ByteArray): List<String> {
        if (data.size < 16 || !(data[0] == 'P'.code.toByte() && data[1] == 'S'.code.toByte() && data[2] == 'F'.code.toByte())) return emptyList()
        val tagsAt = 16L + Signatures.readIntLe(data, 4).toLong().and(0xFFFFFFFFL) + Signatures.readIntLe(data, 8).toLong().and(0xFFFFFFFFL)
        if (tagsAt + 5 > data.size) return emptyList()
        val text = String(data, tagsAt.toInt(), data.size - tagsAt.toInt(), Charsets.UTF_8)
        if (!text.startsWith("[TAG]")) return emptyList()
        val tags = text.removePrefix("[TAG]").lineSequence().mapNotNull { line ->
            line.substringBefore('=', "").trim().lowercase().takeIf { it.isNotEmpty() }?.let { it to line.substringAfter('=').trim() }
        }.toMap()
        return generateSequence(1) { it + 1 }.map { tags[if (it == 1) "_lib" else "_lib$it"] }.takeWhile { it != null }
            .filterNotNull().filter { it.isNotEmpty() }.toList()
    }
}

/** The library files a song names, as the asset repository finds them beside the song. */
object ManifestParser {
    fun parseDependencies(data: ByteArray): List<String> = PsfHeader.libraries(data)

    /**
     * The file name of library [dep] beside the song file [file]: a song of an imported set
     * ("set@song") finds it in its set, any other in its own folder; null when [dep] names no plain file.
     */
    fun resolveLibrary(file: String, dep: String): String? {
        val name = dep.replace('\\', '/').substringAfterLast('/')
        if (name.isEmpty() || name.startsWith(".")) return null
        return if ('@' in file) ListUtils.resolvePath(file, dep) else name
    }
}

/** What an import hands the format detector for a song: the song itself (a set is judged by its main file). */
object SongPacker {
    fun packSingle(data: ByteArray) = data

    fun packWithReferences(data: ByteArray, references: Map<String, ByteArray>) = data
}

/** What the import row says beside its buttons: busy while an import runs, else the last one's outcome (null before the first). */
fun importOutcome(result: FileFormatResult?, busy: Boolean): String? = when {
    busy -> ResourceReader.getString(StringResourceProvider8(3).invoke() as StringResource)
    result == null -> null
    result.imported > 0 -> ResourceReader.getString(StringResourceProvider8(0).invoke() as StringResource, result.imported)
    result.duplicates > 0 -> ResourceReader.getString(StringResourceProvider8(2).invoke() as StringResource)
    result.failed > 0 -> ResourceReader.getString(StringResourceProvider8(7).invoke() as StringResource)
    else -> ResourceReader.getString(StringResourceProvider8(4).invoke() as StringResource)
}
