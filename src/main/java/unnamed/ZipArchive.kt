package unnamed

import java.util.zip.CRC32

/** Opens ZIP archives (add-on packs and imported music) and reads their entries. */
object ZipArchive {
    private val reader = SettingsCodec(0.toByte())

    /** The archive's entries, or null when the source is no ZIP archive this build can read. */
    suspend fun open(source: RandomAccessSource): ZipArchiveIndex? = reader.parseZipCentralDirectory(source)

    suspend fun open(data: ByteArray): ZipArchiveIndex? = reader.parseZip(data)
}

/**
 * The bytes of [entry], stored or deflated; null when it is encrypted, packed another way, larger
 * than [limit], or damaged.
 */
suspend fun ZipArchiveIndex.read(entry: ZipEntryRecord, limit: Int): ByteArray? {
    if (entry.encrypted || entry.size > limit || entry.compressedSize > Int.MAX_VALUE - 30) return null
    val header = source.read(entry.localHeaderOffset, 30)
    if (header.size < 30 || header[0] != 'P'.code.toByte() || header[1] != 'K'.code.toByte() ||
        header[2] != 3.toByte() || header[3] != 4.toByte()
    ) return null
    val skip = (header[26].toInt() and 0xFF or (header[27].toInt() and 0xFF shl 8)) +
        (header[28].toInt() and 0xFF or (header[29].toInt() and 0xFF shl 8))
    val packed = source.read(entry.localHeaderOffset + 30 + skip, entry.compressedSize.toInt())
    if (packed.size.toLong() != entry.compressedSize) return null
    val bytes = when (entry.method) {
        0 -> packed
        8 -> try {
            Inflater(packed.size, entry.size.toInt(), entry.size.toInt(), packed).inflate()
        } catch (e: CorruptDataException) {
            return null
        }
        else -> return null
    }
    val crc = CRC32().apply { update(bytes) }
    return if (bytes.size.toLong() == entry.size && crc.value.toInt() == entry.crc) bytes else null
}

/** An add-on's download read at any offset, as the ZIP reader asks. */
class DownloadFile(private val store: PackStorage, private val id: String, override val size: Long) : RandomAccessSource {
    override suspend fun read(offset: Long, size: Int): ByteArray {
        val out = java.io.ByteArrayOutputStream(size)
        while (out.size() < size) {
            val chunk = store.readDownload(id, offset + out.size())
            if (chunk.isEmpty()) break
            out.write(chunk, 0, minOf(chunk.size, size - out.size()))
        }
        return out.toByteArray()
    }
}

/** One file of a pack to save, by its path in the pack. */
class EntryRef(@JvmField val id: String)

/** Reads one file of a pack, up to a size limit; null when it cannot be read. */
fun interface EntrySource {
    suspend fun read(limit: Int): ByteArray?
}

/** Reads a pack's file for saving; one that cannot be read makes the pack damaged. */
object EntryReader {
    suspend fun read(source: EntrySource, limit: Int): ByteArray =
        source.read(limit) ?: throw AddonException(InstallError.DAMAGED, "A file of the pack cannot be read")
}
